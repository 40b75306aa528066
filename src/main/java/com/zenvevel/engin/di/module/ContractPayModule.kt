/*
 * Wires the contract pay screen into Dagger by returning the view given at construction, binding
 * the model contract to ContractPayModel and creating the adapter.
 */
package com.zenvevel.engin.di.module

import com.zenvevel.engin.mvp.contract.ContractPayContract
import com.zenvevel.engin.mvp.model.ContractPayModel
import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPay
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractPayModule(private val view: ContractPayContract.View) {

    @ActivityScope
    @Provides
    fun provideContractPayView(): ContractPayContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContractPayModel(model: ContractPayModel): ContractPayContract.Model {
        return model
    }

    /**
     * The adapter is created with no arguments, and the scope keeps one instance per activity
     * component, so every injection shares it.
     */
    @ActivityScope
    @Provides
    fun adapterContractPay(): AdapterContractPay {
        return AdapterContractPay()
    }
}
