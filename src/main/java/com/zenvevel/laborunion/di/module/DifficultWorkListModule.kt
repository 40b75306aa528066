/*
 * Supplies the difficult work list screen's dependencies at activity scope: the view passed to the
 * constructor, the contract Model backed by DifficultWorkListModel, and an AdapterDifficultWork.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.zenvevel.laborunion.mvp.model.DifficultWorkListModel
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterDifficultWork
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建DifficultWorkListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class DifficultWorkListModule(private val view: DifficultWorkListContract.View) {
    @ActivityScope
    @Provides
    fun provideDifficultWorkListView(): DifficultWorkListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDifficultWorkListModel(model: DifficultWorkListModel): DifficultWorkListContract.Model {
        return model
    }

    /**
     * Because this is scoped, all injection points in one component share a single
     * AdapterDifficultWork instance.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterDifficultWork {
        return AdapterDifficultWork()
    }
}
