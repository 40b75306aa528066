/*
 * Activity-scoped Dagger bindings for TransferContract: the View passed into the constructor, and
 * TransferModel as the Model, built by Dagger and cached per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TransferContract
import com.zenvevel.oa.mvp.model.TransferModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TransferModule(private val view: TransferContract.View) {
    @ActivityScope
    @Provides
    fun provideTransferModel(model: TransferModel): TransferContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTransferView(): TransferContract.View {
        return view
    }
}
