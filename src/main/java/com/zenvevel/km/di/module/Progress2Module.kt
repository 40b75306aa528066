/*
 * Supplies Progress2Activity's graph with its view, binds the contract model to Progress2Model,
 * and creates one AdapterUnityProgress2 per activity-scoped component.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.Progress2Contract
import com.zenvevel.km.mvp.model.Progress2Model
import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class Progress2Module(private val view: Progress2Contract.View) {

    @ActivityScope
    @Provides
    fun provideProgress2View(): Progress2Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgress2Model(model: Progress2Model): Progress2Contract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterUnityProgress2 {
        return AdapterUnityProgress2()
    }
}
