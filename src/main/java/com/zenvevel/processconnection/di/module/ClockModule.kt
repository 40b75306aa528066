/*
 * Binds the view given at construction and the ClockModel implementation to the ClockContract
 * interfaces, each held once per activity-scoped component.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.ClockContract
import com.zenvevel.processconnection.mvp.model.ClockModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ClockModule(private val view: ClockContract.View) {

    @ActivityScope
    @Provides
    fun provideClockView(): ClockContract.View = view

    @ActivityScope
    @Provides
    fun provideClockModel(model: ClockModel): ClockContract.Model = model
}
