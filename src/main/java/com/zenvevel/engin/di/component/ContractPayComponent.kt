/*
 * Dagger component that injects ContractPayActivity with the bindings from ContractPayModule.
 */
package com.zenvevel.engin.di.component

import com.zenvevel.engin.di.module.ContractPayModule
import com.zenvevel.engin.mvp.ui.activity.ContractPayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * The AppComponent dependency supplies app-wide objects. ActivityScope bindings live as long as
 * this component.
 */
@ActivityScope
@Component(modules = arrayOf(ContractPayModule::class), dependencies = arrayOf(AppComponent::class))
interface ContractPayComponent {

    fun inject(activity: ContractPayActivity)
}
