/*
 * Binds the process list fragment's view and ProcessModel to their contract types, and provides
 * the list adapter. Each binding is held once per fragment scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.quality.mvp.contract.ProcessContract
import com.zenvevel.quality.mvp.model.ProcessModel
import com.zenvevel.quality.mvp.ui.adapter.AdapterProcess

import dagger.Module
import dagger.Provides

@Module
class ProcessModule(private val view: ProcessContract.View) {
    @FragmentScope
    @Provides
    fun provideProcessView(): ProcessContract.View {
        // Returns the view the module was built with.
        return view
    }

    @FragmentScope
    @Provides
    fun provideProcessModel(model: ProcessModel): ProcessContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterProcess(): AdapterProcess {
        // FragmentScope means every injection site in this component gets this same adapter
        // instance.
        return AdapterProcess()
    }
}
