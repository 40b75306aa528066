/*
 * Dagger module for the contract pay each screen: it returns the view it was built with, binds the
 * model contract to ContractPayEachModel and creates the list adapter.
 */
package com.zenvevel.engin.di.module

import com.zenvevel.engin.mvp.contract.ContractPayEachContract
import com.zenvevel.engin.mvp.model.ContractPayEachModel
import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPayEach
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractPayEachModule(private val view: ContractPayEachContract.View) {

    @ActivityScope
    @Provides
    fun provideContractPayEachView(): ContractPayEachContract.View {
        return view
    }

    /**
     * Whatever the graph injects as ContractPayEachModel is what callers of the model contract
     * receive.
     */
    @ActivityScope
    @Provides
    fun provideContractPayEachModel(model: ContractPayEachModel): ContractPayEachContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterContractPayEach(): AdapterContractPayEach {
        return AdapterContractPayEach()
    }
}
