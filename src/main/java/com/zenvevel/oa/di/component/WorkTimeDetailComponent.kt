/*
 * Dagger component supplying WorkTimeDetailActivity from WorkTimeDetailModule and AppComponent's
 * exposed bindings, with one cached instance per ActivityScope binding.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.WorkTimeDetailModule
import com.zenvevel.oa.mvp.ui.activity.WorkTimeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WorkTimeDetailModule::class])
interface WorkTimeDetailComponent {
    /**
     * Injects the activity's members; those fields are unset until this has been called.
     */
    fun inject(activity: WorkTimeDetailActivity)
}
