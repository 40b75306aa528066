/*
 * Fragment-scoped Dagger bindings for the LenRank screen: the constructor's view, LenRankModel
 * exposed as the contract's Model, and a single AdapterLenRank.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.LenRankContract
import com.zenvevel.processconnection.mvp.model.LenRankModel
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLenRank
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LenRankModule(private val view: LenRankContract.View) {

    @FragmentScope
    @Provides
    fun provideLenRankView(): LenRankContract.View = view

    @FragmentScope
    @Provides
    fun provideLenRankModel(model: LenRankModel): LenRankContract.Model = model

    /**
     * No return type is written, so the binding key is the concrete AdapterLenRank and injection
     * sites must ask for that type.
     */
    @FragmentScope
    @Provides
    fun adapter() = AdapterLenRank()
}
