/*
 * Provides the contract list screen's view, its model behind the contract interface, and a list
 * adapter, with each kept once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ContractContract
import com.zenvevel.oa.mvp.model.ContractModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterContract
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractModule(private val view: ContractContract.View) {
    @ActivityScope
    @Provides
    fun provideContractView(): ContractContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContractModel(model: ContractModel): ContractContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter() = AdapterContract()

}
