/*
 * Activity-scoped Dagger graph built on AppComponent and TransferApplyModule that injects
 * TransferApplyActivity. The module takes the view in its constructor, so its instance must be
 * passed when building.
 */
package com.zenvevel.transfer.di.component

import com.zenvevel.transfer.di.module.TransferApplyModule
import com.zenvevel.transfer.mvp.ui.activity.TransferApplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransferApplyModule::class])
interface TransferApplyComponent {
    fun inject(activity: TransferApplyActivity)
}
