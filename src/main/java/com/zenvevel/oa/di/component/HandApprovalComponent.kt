/*
 * Dagger component for HandApprovalActivity, built from an AppComponent dependency plus
 * HandApprovalModule; inject populates the activity's @Inject members.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.HandApprovalModule
import com.zenvevel.oa.mvp.ui.activity.HandApprovalActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HandApprovalModule::class])
interface HandApprovalComponent {
    fun inject(activity: HandApprovalActivity)
}
