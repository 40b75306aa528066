/*
 * Dagger component that injects LeaveListActivity from AppComponent bindings and LeaveListModule,
 * all within the activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.LeaveListModule
import com.zenvevel.oa.mvp.ui.activity.LeaveListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveListModule::class])
interface LeaveListComponent {
    fun inject(activity: LeaveListActivity)
}
