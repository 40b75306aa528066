/*
 * Dagger component for TransferDetailActivity; AppComponent and TransferDetailModule provide
 * bindings, with scoped ones reused within this component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TransferDetailModule
import com.zenvevel.oa.mvp.ui.activity.TransferDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransferDetailModule::class])
interface TransferDetailComponent {
    fun inject(activity: TransferDetailActivity)
}
