/*
 * Fragment-scoped Dagger bindings for the plan process list: the supplied view, PlanProcessModel
 * as the contract model, and one AdapterPlanProcess per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract
import com.zenvevel.projectmanage.mvp.model.PlanProcessModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PlanProcessModule(private val view: PlanProcessContract.View) {

    @FragmentScope
    @Provides
    fun providePlanProcessView(): PlanProcessContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePlanProcessModel(model: PlanProcessModel): PlanProcessContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterPlanProcess {
        return AdapterPlanProcess()
    }
}
