package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.PurchaseAddContract
import com.zenvevel.oa.mvp.model.PurchaseAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Dagger module providing PurchaseAddContract's View, taken from the constructor, and its Model,
 * bound to a Dagger-built PurchaseAddModel, each scoped to one component.
 */
@Module
class PurchaseAddModule(private val view: PurchaseAddContract.View) {
    @ActivityScope
    @Provides
    fun providePurchaseAddModel(model: PurchaseAddModel): PurchaseAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun providePurchaseAddView(): PurchaseAddContract.View {
        return view
    }
}
