/*
 * Provides the transfer list fragment's view, model and adapter, each once per fragment scope. The
 * view is the instance given to the constructor.
 */
package com.zenvevel.transfer.di.module

import com.zenvevel.transfer.mvp.contract.TransferContract
import com.zenvevel.transfer.mvp.model.TransferModel
import com.zenvevel.transfer.mvp.ui.adapter.AdapterTransfer
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TransferModule(private val view: TransferContract.View) {

    @FragmentScope
    @Provides
    fun provideTransferView(): TransferContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideTransferModel(model: TransferModel): TransferContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterTransfer {
        return AdapterTransfer()
    }
}
