/*
 * Declares the activity-scoped Dagger graph for WorkContactListDetailActivity, drawing shared
 * bindings from AppComponent and screen bindings from WorkContactListDetailModule.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.WorkContactListDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WorkContactListDetailModule::class])
interface WorkContactListDetailComponent {
    fun inject(activity: WorkContactListDetailActivity)
}
