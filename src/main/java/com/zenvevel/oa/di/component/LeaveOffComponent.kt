/*
 * Dagger component for LeaveOffActivity, merging AppComponent dependency bindings with
 * LeaveOffModule ones under ActivityScope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.LeaveOffModule
import com.zenvevel.oa.mvp.ui.activity.LeaveOffActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveOffModule::class])
interface LeaveOffComponent {
    fun inject(activity: LeaveOffActivity)
}
