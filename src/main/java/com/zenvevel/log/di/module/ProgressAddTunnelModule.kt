/*
 * Binds the tunnel daily-progress screen's view, model and adapter, one instance each per
 * ActivityScope component. The view comes from the constructor, and the model is the Dagger-built
 * ProgressAddTunnelModel.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract
import com.zenvevel.log.mvp.model.ProgressAddTunnelModel
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddTunnel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProgressAddTunnelModule(private val view: ProgressAddTunnelContract.View) {
    @ActivityScope
    @Provides
    fun provideProgressAddTunnelView(): ProgressAddTunnelContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgressAddTunnelModel(model: ProgressAddTunnelModel): ProgressAddTunnelContract.Model {
        return model
    }

    /**
     * The adapter is created with no arguments, and within one component every injection point
     * receives this same adapter.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterProgressAddTunnel {
        return AdapterProgressAddTunnel()
    }

}
