/*
 * Provides the detail screen's view and model once per activity scope. The view is the instance
 * given to the constructor.
 */
package com.zenvevel.transfer.di.module

import com.zenvevel.transfer.mvp.contract.TransferDetailContract
import com.zenvevel.transfer.mvp.model.TransferDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferDetailModule(private val view: TransferDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideTransferDetailView(): TransferDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTransferDetailModel(model: TransferDetailModel): TransferDetailContract.Model {
        return model
    }
}
