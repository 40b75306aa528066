/*
 * Dagger module for the performance list screen; unlike the fragment-scoped check-self and
 * check-by-other list modules, its bindings live for an activity scope, and it also provides the
 * list adapter.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.PerformanceListContract
import com.zenvevel.performance.mvp.model.PerformanceListModel
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerformanceListModule(private val view: PerformanceListContract.View) {

    @ActivityScope
    @Provides
    fun providePerformanceListView(): PerformanceListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePerformanceListModel(model: PerformanceListModel): PerformanceListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter() = AdapterPerformanceList()
}
