/*
 * Dagger module for the ZD list fragment that returns the view given at construction, binds
 * ZdListModel to the contract model and builds an AdapterZd.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ZdListContract
import com.zenvevel.oa.mvp.model.ZdListModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterZd
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ZdListModule(private val view: ZdListContract.View) {

    @FragmentScope
    @Provides
    fun provideZdListView(): ZdListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideZdListModel(model: ZdListModel): ZdListContract.Model {
        return model
    }

    /**
     * This adapter is fragment-scoped, so each fragment component holds its own AdapterZd,
     * separate from the one the ZD activity module builds.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterZd {
        return AdapterZd()
    }
}
