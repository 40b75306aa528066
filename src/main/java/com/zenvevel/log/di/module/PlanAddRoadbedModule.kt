/*
 * Gives Dagger the view and model for the roadbed monthly-plan screen, one instance each per
 * ActivityScope component. Unlike the bridge and tunnel plan modules, it provides no adapter, and
 * the view is the instance the module was built with.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract
import com.zenvevel.log.mvp.model.PlanAddRoadbedModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

// 添加路基月计划
@Module
class PlanAddRoadbedModule(private val view: PlanAddRoadbedContract.View) {

    @ActivityScope
    @Provides
    fun providePlanAddRoadbedView(): PlanAddRoadbedContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanAddRoadbedModel(model: PlanAddRoadbedModel): PlanAddRoadbedContract.Model {
        return model
    }

}
