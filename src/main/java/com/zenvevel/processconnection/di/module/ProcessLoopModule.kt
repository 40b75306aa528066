/*
 * Fragment-scoped Dagger bindings: the view handed to the constructor, ProcessLoopModel exposed
 * through ProcessLoopContract.Model, and one AdapterLoop shared by everything injected from the
 * same component.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract
import com.zenvevel.processconnection.mvp.model.ProcessLoopModel
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLoop
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProcessLoopModule(private val view: ProcessLoopContract.View) {

    @FragmentScope
    @Provides
    fun provideProcessLoopView(): ProcessLoopContract.View = view

    @FragmentScope
    @Provides
    fun provideProcessLoopModel(model: ProcessLoopModel): ProcessLoopContract.Model = model

    /**
     * The inferred return type makes AdapterLoop itself the bound key.
     */
    @FragmentScope
    @Provides
    fun adapter() = AdapterLoop()
}
