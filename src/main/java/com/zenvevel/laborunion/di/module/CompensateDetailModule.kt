/*
 * Supplies the compensate detail screen's dependencies at activity scope: the view passed to the
 * constructor, the contract Model backed by CompensateDetailModel, and a file list adapter.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.zenvevel.laborunion.mvp.model.CompensateDetailModel
import com.jess.arms.di.scope.ActivityScope

import com.zenvevel.common.base.AdapterFileList
import dagger.Module
import dagger.Provides

@Module
//构建CompensateDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class CompensateDetailModule(private val view: CompensateDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideCompensateDetailView(): CompensateDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCompensateDetailModel(model: CompensateDetailModel): CompensateDetailContract.Model {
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
