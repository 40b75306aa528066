/*
 * Provides the Clock2 screen's activity-scoped Dagger component with three things: the view passed
 * to the constructor, Clock2Model bound as the contract's Model, and one AdapterClock2.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.Clock2Contract
import com.zenvevel.processconnection.mvp.model.Clock2Model
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClock2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class Clock2Module(private val view: Clock2Contract.View) {

    @ActivityScope
    @Provides
    fun provideClock2View(): Clock2Contract.View = view

    @ActivityScope
    @Provides
    fun provideClock2Model(model: Clock2Model): Clock2Contract.Model = model

    /**
     * The activity scope means every injection point in one component receives this same adapter
     * instance.
     */
    @ActivityScope
    @Provides
    fun adapterClock2(): AdapterClock2 = AdapterClock2()
}
