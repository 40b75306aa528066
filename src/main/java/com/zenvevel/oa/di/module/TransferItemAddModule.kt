/*
 * Provides TransferItemAddContract to an activity-scoped component. The View is fixed at module
 * construction, so the module must be built with it, and the injected TransferItemAddModel serves
 * as the contract's Model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TransferItemAddContract
import com.zenvevel.oa.mvp.model.TransferItemAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferItemAddModule(private val view: TransferItemAddContract.View) {
    @ActivityScope
    @Provides
    fun provideTransferItemAddModel(model: TransferItemAddModel): TransferItemAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTransferItemAddView(): TransferItemAddContract.View {
        return view
    }
}
