/*
 * Dagger component that injects LeaveAddActivity, using AppComponent and LeaveAddModule; scoped
 * bindings are created once per component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.LeaveAddModule
import com.zenvevel.oa.mvp.ui.activity.LeaveAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveAddModule::class])
interface LeaveAddComponent {
    fun inject(activity: LeaveAddActivity)
}
