/*
 * Binds the chart contract for JklcChartFragmentComponent: the view given to the constructor, and
 * the shared JklcModel class as its Model, one instance per component because of FragmentScope.
 */
package com.zenvevel.jklc.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.jklc.mvp.contract.JklcChartFragmentContract
import com.zenvevel.jklc.mvp.model.JklcModel
import dagger.Module
import dagger.Provides

@Module
class JklcChartFragmentModule(private val view: JklcChartFragmentContract.View) {
    @FragmentScope
    @Provides
    fun provideJklcChartFragmentView(): JklcChartFragmentContract.View = view

    @FragmentScope
    @Provides
    fun provideJklcChartFragmentModel(model: JklcModel): JklcChartFragmentContract.Model = model
}
