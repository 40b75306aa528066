/*
 * Dagger module for TransferDetailContract within one activity scope. It returns the View supplied
 * when the module is created, and binds the injected TransferDetailModel as the contract's Model,
 * once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TransferDetailContract
import com.zenvevel.oa.mvp.model.TransferDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferDetailModule(private val view: TransferDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTransferDetailModel(model: TransferDetailModel): TransferDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTransferDetailView(): TransferDetailContract.View {
        return view
    }
}
