/*
 * Supplies the view, model and adapter bindings for one activity-scoped graph.
 */
package com.zenvevel.engin.changemanage.di.module

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract
import com.zenvevel.engin.changemanage.mvp.model.ChangeUpdateDataModel
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeUpdateData
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 *变更信息
 */
@Module
class ChangeUpdateDataModule(private val view: ChangeUpdateDataContract.View) {
    /**
     * Returns the view given to the constructor, so the module must be built with the activity.
     */
    @ActivityScope
    @Provides
    fun provideChangeUpdateDataView() = view

    /**
     * Dagger builds ChangeUpdateDataModel, which is exposed only through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeUpdateDataModel(model: ChangeUpdateDataModel) = model as ChangeUpdateDataContract.Model


    /**
     * Because it is scoped, all injection points in one component share this single adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapterChangeUpdateData() = AdapterChangeUpdateData()
}
