/*
 * Dagger module for the purchase detail screen that supplies a file-list adapter plus the contract
 * View from its constructor and the PurchaseDetailModel as Model, all scoped per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.oa.mvp.contract.PurchaseDetailContract
import com.zenvevel.oa.mvp.model.PurchaseDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PurchaseDetailModule(private val view: PurchaseDetailContract.View) {
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()

    @ActivityScope
    @Provides
    fun providePurchaseDetailModel(model: PurchaseDetailModel): PurchaseDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun providePurchaseDetailView(): PurchaseDetailContract.View {
        return view
    }
}
