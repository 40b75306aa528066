/*
 * Dagger component for OperateApprovalActivity; its builder takes AppComponent plus an
 * OperateApprovalModule carrying the contract View.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.OperateApprovalModule
import com.zenvevel.oa.mvp.ui.activity.OperateApprovalActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OperateApprovalModule::class])
interface OperateApprovalComponent {
    fun inject(activity: OperateApprovalActivity)
}
