/*
 * Dagger component for OperateRevokeActivity; OperateRevokeModule supplies the contract View and
 * Model, AppComponent the shared dependencies.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.OperateRevokeModule
import com.zenvevel.oa.mvp.ui.activity.OperateRevokeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OperateRevokeModule::class])
interface OperateRevokeComponent {
    fun inject(activity: OperateRevokeActivity)
}
