/*
 * Supplies the view, model and adapter bindings for one activity-scoped graph.
 */
package com.zenvevel.engin.changemanage.di.module

import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract
import com.zenvevel.engin.changemanage.mvp.model.ChangeGatherModel
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterDesignChange
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @desc 变更管理汇总
 */
@Module
class ChangeGatherModule(private val view: ChangeGatherContract.View) {
    /**
     * Returns the view given to the constructor, so the module must be built with the activity.
     */
    @ActivityScope
    @Provides
    fun provideChangeGatherView() = view

    /**
     * Dagger builds ChangeGatherModel, which is exposed only through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideChangeGatherModel(model: ChangeGatherModel) = model as ChangeGatherContract.Model

    /**
     * This binding has no scope, so each injection point receives its own new adapter.
     */
    @Provides
    fun provideAdapterDesignChange() = AdapterDesignChange()
}
