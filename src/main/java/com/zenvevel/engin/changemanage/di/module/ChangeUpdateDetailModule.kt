/*
 * Supplies the view and model bindings for one activity-scoped graph.
 */
package com.zenvevel.engin.changemanage.di.module

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract
import com.zenvevel.engin.changemanage.mvp.model.ChangeUpdateDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ChangeUpdateDetailModule(private val view: ChangeUpdateDetailContract.View) {
    /**
     * Returns the view given to the constructor, so the module must be built with the activity.
     */
    @ActivityScope
    @Provides
    fun provideChangeUpdateDetailView() = view

    /**
     * Dagger builds ChangeUpdateDetailModel, which is exposed only through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeUpdateDetailModel(model: ChangeUpdateDetailModel) = model as ChangeUpdateDetailContract.Model
}
