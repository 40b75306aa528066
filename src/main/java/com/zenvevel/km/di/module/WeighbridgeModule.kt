/*
 * Dagger module for the weighbridge screen that provides the view held since construction,
 * WeighbridgeModel under its contract interface, and an AdapterWeightBridge.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.WeighbridgeContract
import com.zenvevel.km.mvp.model.WeighbridgeModel
import com.zenvevel.km.mvp.ui.adapter.AdapterWeightBridge
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Must be created with the view before the component that installs it, because Dagger cannot
 * instantiate a module that takes constructor arguments.
 */
@Module
class WeighbridgeModule(private val view: WeighbridgeContract.View) {

    @ActivityScope
    @Provides
    fun provideWeighbridgeView(): WeighbridgeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWeighbridgeModel(model: WeighbridgeModel): WeighbridgeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterWeightBridge {
        return AdapterWeightBridge()
    }
}
