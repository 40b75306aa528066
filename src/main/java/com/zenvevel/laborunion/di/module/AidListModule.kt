/*
 * Supplies the aid list screen's dependencies at activity scope: the view passed to the
 * constructor, the contract Model backed by AidListModel, and an AdapterAid.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.zenvevel.laborunion.mvp.model.AidListModel
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterAid
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AidListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AidListModule(private val view: AidListContract.View) {
    @ActivityScope
    @Provides
    fun provideAidListView(): AidListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAidListModel(model: AidListModel): AidListContract.Model {
        return model
    }

    /**
     * Because this is scoped, one AdapterAid instance is shared by all injection points in one
     * component.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterAid {
        return AdapterAid()
    }
}
