/*
 * Dagger component wiring ContractAddActivity: AppComponent must be supplied to its builder along
 * with a ContractAddModule instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ContractAddModule
import com.zenvevel.oa.mvp.ui.activity.ContractAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ContractAddModule::class])
interface ContractAddComponent {
    fun inject(activity: ContractAddActivity)
}
