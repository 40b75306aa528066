/*
 * Supplies one fragment's view, its model and a list adapter; the adapter is scoped, so every
 * injection in a component gets the same instance.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.mvp.model.PunchModel
import com.zenvevel.attendance.mvp.ui.adapter.AdapterPunch1
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PunchModule(private val view: PunchContract.View) {

    @FragmentScope
    @Provides
    fun providePunchView(): PunchContract.View = view

    @FragmentScope
    @Provides
    fun providePunchModel(model: PunchModel): PunchContract.Model = model

    /**
     * Built here rather than injected, since the adapter has a plain constructor.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterPunch1 = AdapterPunch1()
}
