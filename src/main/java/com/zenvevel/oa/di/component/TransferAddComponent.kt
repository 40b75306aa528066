/*
 * Dagger component for TransferAddActivity, merging AppComponent dependency bindings with
 * TransferAddModule ones for one activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TransferAddModule
import com.zenvevel.oa.mvp.ui.activity.TransferAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransferAddModule::class])
interface TransferAddComponent {
    fun inject(activity: TransferAddActivity)
}
