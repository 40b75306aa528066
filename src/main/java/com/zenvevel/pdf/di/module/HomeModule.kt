/*
 * Activity-scoped bindings for HomeContract: the View from the constructor, HomeModel as the
 * Model, and one adapter each for the left and right lists.
 */
package com.zenvevel.pdf.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.pdf.mvp.contract.HomeContract
import com.zenvevel.pdf.mvp.model.HomeModel
import com.zenvevel.pdf.mvp.ui.adapter.AdapterPdfLeft
import com.zenvevel.pdf.mvp.ui.adapter.AdapterPdfRight
import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View = view

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model = model

    /**
     * Scoped, so each adapter is created once per component and shared by every place that injects
     * it.
     */
    @ActivityScope
    @Provides
    fun adapterLeft(): AdapterPdfLeft = AdapterPdfLeft()

    @ActivityScope
    @Provides
    fun adapterRight(): AdapterPdfRight = AdapterPdfRight()
}
