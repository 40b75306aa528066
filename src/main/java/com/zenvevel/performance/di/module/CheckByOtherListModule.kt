/*
 * Fragment-scoped Dagger module for the check-by-other list: it returns the constructor's view,
 * binds the injected model to its contract and builds the list adapter.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.CheckByOtherListContract
import com.zenvevel.performance.mvp.model.CheckByOtherListModel
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList
import com.zenvevel.performance.mvp.ui.adapter.PerformanceAdapterType
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CheckByOtherListModule(private val view: CheckByOtherListContract.View) {
    @FragmentScope
    @Provides
    fun provideCheckByOtherListView(): CheckByOtherListContract.View = view

    @FragmentScope
    @Provides
    fun provideCheckByOtherListModel(model: CheckByOtherListModel): CheckByOtherListContract.Model = model

    @FragmentScope
    @Provides
    fun adapter() = AdapterPerformanceList(PerformanceAdapterType.OTHER)
}
