/*
 * Activity-scoped Dagger graph on AppComponent and TransferDetailModule that injects
 * TransferDetailActivity. The view-holding module instance must be passed in when building.
 */
package com.zenvevel.transfer.di.component

import com.zenvevel.transfer.di.module.TransferDetailModule
import com.zenvevel.transfer.mvp.ui.activity.TransferDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransferDetailModule::class])
interface TransferDetailComponent {
    fun inject(activity: TransferDetailActivity)
}
