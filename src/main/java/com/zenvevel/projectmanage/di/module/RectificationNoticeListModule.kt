/*
 * Fragment-scoped Dagger bindings for the rectification notice list: the supplied view,
 * RectificationNoticeListModel as the contract model, and one AdapterRectificationNotice per
 * component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeListModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterRectificationNotice
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class RectificationNoticeListModule(private val view: RectificationNoticeListContract.View) {

    @FragmentScope
    @Provides
    fun provideRectificationNoticeListView(): RectificationNoticeListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideRectificationNoticeListModel(model: RectificationNoticeListModel): RectificationNoticeListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterRectificationNotice {
        return AdapterRectificationNotice()
    }
}
