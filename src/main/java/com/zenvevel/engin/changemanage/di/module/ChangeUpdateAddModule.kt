/*
 * Supplies the view and model bindings for one activity-scoped graph.
 */
package com.zenvevel.engin.changemanage.di.module

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract
import com.zenvevel.engin.changemanage.mvp.model.ChangeUpdateAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 *变更信息
 */
@Module
class ChangeUpdateAddModule(private val view: ChangeUpdateAddContract.View) {
    /**
     * Returns the view given to the constructor, so the module must be built with the activity.
     */
    @ActivityScope
    @Provides
    fun provideChangeUpdateAddView() = view

    /**
     * Dagger builds ChangeUpdateAddModel, which is exposed only through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeUpdateAddModel(model: ChangeUpdateAddModel) = model as ChangeUpdateAddContract.Model


}
