/*
 * Activity-scoped Dagger bindings for the rectification notice detail screen: the supplied view,
 * RectificationNoticeDetailModel behind the contract model, and a file list adapter.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RectificationNoticeDetailModule(private val view: RectificationNoticeDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideRectificationNoticeDetailView(): RectificationNoticeDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeDetailModel(model: RectificationNoticeDetailModel): RectificationNoticeDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList {
        return AdapterFileList()
    }
}
