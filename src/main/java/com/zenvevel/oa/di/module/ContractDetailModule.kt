/*
 * Supplies the contract detail screen with its view, the model bound to the contract, and a file
 * list adapter, each held once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ContractDetailContract
import com.zenvevel.oa.mvp.model.ContractDetailModel
import com.zenvevel.common.base.AdapterFileList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractDetailModule(private val view: ContractDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideContractDetailView(): ContractDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContractDetailModel(model: ContractDetailModel): ContractDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
