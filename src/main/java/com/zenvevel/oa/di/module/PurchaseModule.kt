/*
 * Dagger module for the purchase list screen that supplies an AdapterPurchase, returns the
 * constructor-supplied View and binds PurchaseModel as the contract Model, each once per
 * component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.PurchaseContract
import com.zenvevel.oa.mvp.model.PurchaseModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterPurchase
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PurchaseModule(private val view: PurchaseContract.View) {
    @ActivityScope
    @Provides
    fun adapter() = AdapterPurchase()

    @ActivityScope
    @Provides
    fun providePurchaseModel(model: PurchaseModel): PurchaseContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun providePurchaseView(): PurchaseContract.View {
        return view
    }
}
