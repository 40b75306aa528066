/*
 * Fragment-scoped Dagger module for the check-self list, built the same way as the check-by-other
 * list module: the constructor's view, the injected model bound to its contract, and a list
 * adapter.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.CheckSelfListContract
import com.zenvevel.performance.mvp.model.CheckSelfListModel
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList
import com.zenvevel.performance.mvp.ui.adapter.PerformanceAdapterType
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CheckSelfListModule(private val view: CheckSelfListContract.View) {
    @FragmentScope
    @Provides
    fun provideCheckSelfListView(): CheckSelfListContract.View = view

    @FragmentScope
    @Provides
    fun provideCheckSelfListModel(model: CheckSelfListModel): CheckSelfListContract.Model = model

    @FragmentScope
    @Provides
    fun adapter() = AdapterPerformanceList(PerformanceAdapterType.SELF)
}
