/*
 * Supplies the difficult work detail screen's dependencies at activity scope: the view passed to
 * the constructor, the contract Model backed by DifficultWorkDetailModel, and a file list adapter.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.zenvevel.laborunion.mvp.model.DifficultWorkDetailModel
import com.jess.arms.di.scope.ActivityScope

import com.zenvevel.common.base.AdapterFileList
import dagger.Module
import dagger.Provides

@Module
//构建DifficultWorkDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class DifficultWorkDetailModule(private val view: DifficultWorkDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideDifficultWorkDetailView(): DifficultWorkDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDifficultWorkDetailModel(model: DifficultWorkDetailModel): DifficultWorkDetailContract.Model {
        return model
    }

    /**
     * Because this is scoped, all injection points in one component share a single AdapterFileList
     * instance.
     */
    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}
