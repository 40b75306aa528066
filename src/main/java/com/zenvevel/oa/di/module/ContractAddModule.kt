/*
 * Binds the contract add screen's view, taken from the constructor, and the model Dagger builds,
 * to their contract interfaces.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ContractAddContract
import com.zenvevel.oa.mvp.model.ContractAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractAddModule(private val view: ContractAddContract.View) {
    @ActivityScope
    @Provides
    fun provideContractAddView(): ContractAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContractAddModel(model: ContractAddModel): ContractAddContract.Model {
        return model
    }
}
