/*
 * Supplies a fragment-scoped Dagger component with the ProcessRank view from the constructor,
 * ProcessRankModel as the contract's Model, and a single AdapterProcessRank.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.ProcessRankContract
import com.zenvevel.processconnection.mvp.model.ProcessRankModel
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProcessRank
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProcessRankModule(private val view: ProcessRankContract.View) {

    @FragmentScope
    @Provides
    fun provideProcessRankView(): ProcessRankContract.View = view

    @FragmentScope
    @Provides
    fun provideProcessRankModel(model: ProcessRankModel): ProcessRankContract.Model = model

    /**
     * Bound under its concrete type, and the fragment scope keeps one instance per component.
     */
    @FragmentScope
    @Provides
    fun adapter() = AdapterProcessRank()
}
