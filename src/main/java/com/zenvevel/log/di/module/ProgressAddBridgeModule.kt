/*
 * Gives Dagger the view, model and adapter for the bridge daily-progress screen, each held once
 * per ActivityScope component. The view is the instance the module was constructed with, Dagger
 * builds ProgressAddBridgeModel, and the adapter is created with no arguments.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract
import com.zenvevel.log.mvp.model.ProgressAddBridgeModel
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddBridge
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProgressAddBridgeModule(private val view: ProgressAddBridgeContract.View) {
    @ActivityScope
    @Provides
    fun provideProgressAddBridgeView(): ProgressAddBridgeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgressAddBridgeModel(model: ProgressAddBridgeModel): ProgressAddBridgeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterProgressAddBridge {
        return AdapterProgressAddBridge()
    }

}
