/*
 * Provides the apply screen's view and model once per activity scope. The view is the instance
 * given to the constructor.
 */
package com.zenvevel.transfer.di.module

import com.zenvevel.transfer.mvp.contract.TransferApplyContract
import com.zenvevel.transfer.mvp.model.TransferApplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferApplyModule(private val view: TransferApplyContract.View) {

    @ActivityScope
    @Provides
    fun provideTransferApplyView(): TransferApplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTransferApplyModel(model: TransferApplyModel): TransferApplyContract.Model {
        return model
    }
}
