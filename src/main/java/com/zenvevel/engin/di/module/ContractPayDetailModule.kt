/*
 * Dagger module for the contract pay detail screen: it returns the view passed to its constructor
 * and binds the model contract to the graph's ContractPayDetailModel, keeping one of each per
 * activity scope.
 */
package com.zenvevel.engin.di.module

import com.zenvevel.engin.mvp.contract.ContractPayDetailContract
import com.zenvevel.engin.mvp.model.ContractPayDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractPayDetailModule(private val view: ContractPayDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideContractPayDetailView(): ContractPayDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContractPayDetailModel(model: ContractPayDetailModel): ContractPayDetailContract.Model {
        return model
    }
}
