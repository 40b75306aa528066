/*
 * Builds the work time add activity's dependencies from WorkTimeAddModule plus AppComponent's
 * exposed bindings, caching ActivityScope provisions per component instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.WorkTimeAddModule
import com.zenvevel.oa.mvp.ui.activity.WorkTimeAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WorkTimeAddModule::class])
interface WorkTimeAddComponent {
    /**
     * Sets the activity's injected members; nothing injected is available before this call.
     */
    fun inject(activity: WorkTimeAddActivity)
}
