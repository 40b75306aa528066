/*
 * Supplies the view and model bindings for one activity-scoped graph.
 */
package com.zenvevel.engin.changemanage.di.module

import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract
import com.zenvevel.engin.changemanage.mvp.model.ChangeDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @desc 变更设计详情
 */
@Module
class ChangeDetailModule(private val view: ChangeDetailContract.View) {
    /**
     * Returns the view given to the constructor, so the module must be built with the activity.
     */
    @ActivityScope
    @Provides
    fun provideChangeDetailView() = view

    /**
     * Dagger builds ChangeDetailModel, which is exposed only through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeDetailModel(model: ChangeDetailModel) = model as ChangeDetailContract.Model

}
