/*
 * Fragment-scoped Dagger bindings for the ProcessTime screen: the constructor's view,
 * ProcessTimeModel as the contract's Model, and two separate adapters.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract
import com.zenvevel.processconnection.mvp.model.ProcessTimeModel
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration1
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration2
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProcessTimeModule(private val view: ProcessTimeContract.View) {

    @FragmentScope
    @Provides
    fun provideProcessTimeView(): ProcessTimeContract.View = view

    @FragmentScope
    @Provides
    fun provideProcessTimeModel(model: ProcessTimeModel): ProcessTimeContract.Model = model

    /**
     * AdapterDuration1 and AdapterDuration2 are distinct types, so each gets its own binding and
     * the two never collide in the graph.
     */
    @FragmentScope
    @Provides
    fun adapter1() = AdapterDuration1()

    @FragmentScope
    @Provides
    fun adapter2() = AdapterDuration2()
}
