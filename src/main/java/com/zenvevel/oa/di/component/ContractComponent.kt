/*
 * Dagger component for ContractActivity; AppComponent and ContractModule supply the bindings, and
 * ActivityScope ones are reused within this component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ContractModule
import com.zenvevel.oa.mvp.ui.activity.ContractActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ContractModule::class])
interface ContractComponent {
    fun inject(activity: ContractActivity)
}
