/*
 * Dagger component that injects TransferActivity, using AppComponent as a dependency and
 * TransferModule for screen bindings.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TransferModule
import com.zenvevel.oa.mvp.ui.activity.TransferActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransferModule::class])
interface TransferComponent {
    fun inject(activity: TransferActivity)
}
