/*
 * Supplies the illness detail screen's dependencies at activity scope: the view passed to the
 * constructor, the contract Model backed by IllnessDetailModel, and a file list adapter.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.IllnessDetailContract
import com.zenvevel.laborunion.mvp.model.IllnessDetailModel
import com.jess.arms.di.scope.ActivityScope

import com.zenvevel.common.base.AdapterFileList
import dagger.Module
import dagger.Provides

@Module
//构建IllnessDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class IllnessDetailModule(private val view: IllnessDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideIllnessDetailView(): IllnessDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideIllnessDetailModel(model: IllnessDetailModel): IllnessDetailContract.Model {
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
