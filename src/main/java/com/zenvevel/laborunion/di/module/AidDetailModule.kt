/*
 * Supplies the aid detail screen's dependencies at activity scope: the view passed to the
 * constructor, the contract Model backed by AidDetailModel, and a file list adapter.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.zenvevel.laborunion.mvp.model.AidDetailModel
import com.jess.arms.di.scope.ActivityScope

import com.zenvevel.common.base.AdapterFileList
import dagger.Module
import dagger.Provides

@Module
//构建AidDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AidDetailModule(private val view: AidDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAidDetailView(): AidDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAidDetailModel(model: AidDetailModel): AidDetailContract.Model {
        return model
    }

    /**
     * Because this is scoped, all injection points in one component share a single
     * AdapterFileList.
     */
    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}
