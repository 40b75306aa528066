/*
 * Dagger component for LabourDetailActivity, drawing on AppComponent as a dependency and
 * LabourDetailModule for screen-specific bindings.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.LabourDetailModule
import com.zenvevel.oa.mvp.ui.activity.LabourDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LabourDetailModule::class])
interface LabourDetailComponent {
    fun inject(activity: LabourDetailActivity)
}
