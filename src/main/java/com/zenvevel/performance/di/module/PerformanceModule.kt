/*
 * Fragment-scoped Dagger module for the performance screen: it returns the constructor's view,
 * binds the injected PerformanceModel to the contract and creates the adapter.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.PerformanceContract
import com.zenvevel.performance.mvp.model.PerformanceModel
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformance
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceModule(private val view: PerformanceContract.View) {

    @FragmentScope
    @Provides
    fun providePerformanceView(): PerformanceContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePerformanceModel(model: PerformanceModel): PerformanceContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter() = AdapterPerformance()
}
