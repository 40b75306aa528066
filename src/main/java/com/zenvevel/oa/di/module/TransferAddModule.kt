/*
 * Gives an activity-scoped Dagger component its TransferAddContract bindings. The View comes from
 * the constructor argument, and the Model is TransferAddModel, which Dagger constructs and exposes
 * as the contract interface.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TransferAddContract
import com.zenvevel.oa.mvp.model.TransferAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferAddModule(private val view: TransferAddContract.View) {
    @ActivityScope
    @Provides
    fun provideTransferAddModel(model: TransferAddModel): TransferAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTransferAddView(): TransferAddContract.View {
        return view
    }
}
