/*
 * Dagger component for WorkTimeActivity that merges WorkTimeModule with bindings exported by
 * AppComponent, caching ActivityScope provisions per instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.WorkTimeModule
import com.zenvevel.oa.mvp.ui.activity.WorkTimeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WorkTimeModule::class])
interface WorkTimeComponent {
    /**
     * Fills the activity's injectable fields; read them only after this returns.
     */
    fun inject(activity: WorkTimeActivity)
}
