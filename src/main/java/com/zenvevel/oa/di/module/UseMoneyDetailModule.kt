/*
 * Activity-scoped Dagger bindings for UseMoneyDetailContract: the View given to the constructor,
 * UseMoneyDetailModel as the Model, and an AdapterFileList for file entries.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract
import com.zenvevel.oa.mvp.model.UseMoneyDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class UseMoneyDetailModule(private val view: UseMoneyDetailContract.View) {
    /**
     * Scoped, so one AdapterFileList instance is reused for every injection within the component.
     */
    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()

    @ActivityScope
    @Provides
    fun provideUseMoneyDetailModel(model: UseMoneyDetailModel): UseMoneyDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideUseMoneyDetailView(): UseMoneyDetailContract.View {
        return view
    }
}
