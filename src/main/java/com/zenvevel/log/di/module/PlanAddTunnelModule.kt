/*
 * Wires the tunnel monthly-plan screen the same way as the bridge plan module. It binds the view
 * passed to the constructor, exposes the Dagger-built PlanAddTunnelModel as the contract Model,
 * and adds a new AdapterPlanAddTunnel, each cached per ActivityScope component.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.PlanAddTunnelContract
import com.zenvevel.log.mvp.model.PlanAddTunnelModel
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddTunnel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

// 添加隧道月计划
@Module
class PlanAddTunnelModule(private val view: PlanAddTunnelContract.View) {

    @ActivityScope
    @Provides
    fun providePlanAddTunnelView(): PlanAddTunnelContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanAddTunnelModel(model: PlanAddTunnelModel): PlanAddTunnelContract.Model {
        return model
    }

    /**
     * The adapter is made with no arguments, and the scope makes every injection in one component
     * share it.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterPlanAddTunnel {
        return AdapterPlanAddTunnel()
    }

}
