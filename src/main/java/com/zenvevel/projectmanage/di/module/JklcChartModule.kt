/*
 * Fragment-scoped Dagger bindings that expose the given JklcChartContract view and back its
 * contract model with JklcChartModel.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import com.zenvevel.projectmanage.mvp.model.JklcChartModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

/**
 * This module must be passed to the component builder, because Dagger cannot call a constructor
 * that needs the view.
 */
@Module
class JklcChartModule(private val view: JklcChartContract.View) {
    @FragmentScope
    @Provides
    fun provideJklcChartView(): JklcChartContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideJklcChartModel(model: JklcChartModel): JklcChartContract.Model {
        return model
    }

}
