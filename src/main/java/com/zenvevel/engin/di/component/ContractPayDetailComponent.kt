/*
 * Dagger component that builds ContractPayDetailModule's bindings and injects them into
 * ContractPayDetailActivity.
 */
package com.zenvevel.engin.di.component

import com.zenvevel.engin.di.module.ContractPayDetailModule
import com.zenvevel.engin.mvp.ui.activity.ContractPayDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * It depends on AppComponent for app-wide objects. Scoped instances are shared within one
 * ActivityScope component.
 */
@ActivityScope
@Component(modules = arrayOf(ContractPayDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface ContractPayDetailComponent {

    fun inject(activity: ContractPayDetailActivity)
}
