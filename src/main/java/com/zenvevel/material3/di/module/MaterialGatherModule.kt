/*
 * Provides the gather screen's bindings. These are the view given at construction,
 * MaterialGatherModel exposed as the contract's Model, and the list adapter. All are scoped to the
 * activity.
 */
package com.zenvevel.material3.di.module

import com.zenvevel.material3.mvp.contract.MaterialGatherContract
import com.zenvevel.material3.mvp.model.MaterialGatherModel
import com.zenvevel.material3.mvp.ui.adapter.AdapterGatherList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MaterialGatherModule(private val view: MaterialGatherContract.View) {
    @ActivityScope
    @Provides
    fun provideMaterialGatherView() = view

    @ActivityScope
    @Provides
    fun provideMaterialGatherModel(model: MaterialGatherModel) = model as MaterialGatherContract.Model

    /**
     * Because of the scope, one AdapterGatherList is built per component and shared by every
     * injection point in it.
     */
    @ActivityScope
    @Provides
    fun adapterGatherList() = AdapterGatherList()
}
