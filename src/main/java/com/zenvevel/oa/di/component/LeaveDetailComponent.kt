/*
 * Dagger component for LeaveDetailActivity; AppComponent and LeaveDetailModule must both be given
 * to its builder before injecting.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.LeaveDetailModule
import com.zenvevel.oa.mvp.ui.activity.LeaveDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveDetailModule::class])
interface LeaveDetailComponent {
    fun inject(activity: LeaveDetailActivity)
}
