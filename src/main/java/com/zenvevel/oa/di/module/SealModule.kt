/*
 * Activity-scoped Dagger bindings for SealContract: the View from the constructor, SealModel as
 * the Model, and an AdapterSeal for the list.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.SealContract
import com.zenvevel.oa.mvp.model.SealModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterSeal
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SealModule(private val view: SealContract.View) {
    /**
     * Scoped, so every injection point within one component shares the same AdapterSeal.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterSeal()

    @ActivityScope
    @Provides
    fun provideSealModel(model: SealModel): SealContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideSealView(): SealContract.View {
        return view
    }
}
