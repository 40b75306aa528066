/*
 * Gives an activity-scoped Dagger component the view supplied to the constructor and
 * LoopDetailModel, both typed as their LoopDetailContract interfaces, one instance of each per
 * component.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.LoopDetailContract
import com.zenvevel.processconnection.mvp.model.LoopDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LoopDetailModule(private val view: LoopDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideLoopDetailView(): LoopDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideLoopDetailModel(model: LoopDetailModel): LoopDetailContract.Model = model
}
