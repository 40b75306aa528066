/*
 * Supplies the apply detail screen's graph: the view passed in at construction, the model bound to
 * its contract, and a file list adapter, each kept once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.oa.mvp.contract.ApplyDetailContract
import com.zenvevel.oa.mvp.model.ApplyDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ApplyDetailModule(private val view: ApplyDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideApplyDetailView(): ApplyDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideApplyDetailModel(model: ApplyDetailModel): ApplyDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun fileAdapter() = AdapterFileList()
}
