/*
 * Dagger component that injects ContractDetailActivity, merging AppComponent bindings with those
 * from ContractDetailModule under the activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ContractDetailModule
import com.zenvevel.oa.mvp.ui.activity.ContractDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ContractDetailModule::class])
interface ContractDetailComponent {
    fun inject(activity: ContractDetailActivity)
}
