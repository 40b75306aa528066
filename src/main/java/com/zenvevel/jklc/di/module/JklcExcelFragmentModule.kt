/*
 * Binds the Excel contract for JklcExcelFragmentComponent: the view from the constructor and
 * JklcModel as its Model, each at FragmentScope.
 */
package com.zenvevel.jklc.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.jklc.mvp.contract.JklcExcelFragmentContract
import com.zenvevel.jklc.mvp.model.JklcModel
import com.zenvevel.jklc.mvp.ui.adapter.AdapterExcel
import dagger.Module
import dagger.Provides

@Module
class JklcExcelFragmentModule(private val view: JklcExcelFragmentContract.View) {
    @FragmentScope
    @Provides
    fun provideJklcExcelFragmentView(): JklcExcelFragmentContract.View = view

    @FragmentScope
    @Provides
    fun provideJklcExcelFragmentModel(model: JklcModel): JklcExcelFragmentContract.Model = model

    /**
     * One AdapterExcel per component, so every injection within the fragment gets this same
     * instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterExcel = AdapterExcel()
}
