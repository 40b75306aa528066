/*
 * Gives Dagger the view, model and list adapter for the bridge monthly-plan screen. Each is kept
 * as one instance per ActivityScope component. The view binding returns the constructor argument,
 * so the module must be created with the view before the component is built.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.PlanAddBridgeContract
import com.zenvevel.log.mvp.model.PlanAddBridgeModel
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddBridge
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

// 添加桥梁月计划
@Module
class PlanAddBridgeModule(private val view: PlanAddBridgeContract.View) {

    @ActivityScope
    @Provides
    fun providePlanAddBridgeView(): PlanAddBridgeContract.View {
        return view
    }

    /**
     * Dagger builds PlanAddBridgeModel from its own bindings and passes it in; this method only
     * exposes it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun providePlanAddBridgeModel(model: PlanAddBridgeModel): PlanAddBridgeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterPlanAddBridge {
        return AdapterPlanAddBridge()
    }

}
