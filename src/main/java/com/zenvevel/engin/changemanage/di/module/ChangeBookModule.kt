/*
 * Supplies the view, model and list adapter for one activity-scoped graph.
 */
package com.zenvevel.engin.changemanage.di.module

import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract
import com.zenvevel.engin.changemanage.mvp.model.ChangeBookModel
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeBook
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @desc 变更台账
 */
@Module
class ChangeBookModule(private val view: ChangeBookContract.View) {
    /**
     * Returns the view given to the constructor, so the module must be built with the activity.
     */
    @ActivityScope
    @Provides
    fun provideChangeBookView() = view

    /**
     * Dagger builds ChangeBookModel, which is exposed only through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeBookModel(model: ChangeBookModel) = model as ChangeBookContract.Model


    /**
     * Because it is scoped, all injection points in one component share this single adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapterChangeBook() = AdapterChangeBook()
}
