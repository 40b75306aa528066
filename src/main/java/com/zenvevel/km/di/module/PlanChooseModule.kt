/*
 * Supplies PlanChooseFragment's graph with its view, PlanChooseModel as the contract model, and
 * two fragment-scoped adapters, one for build plans and one for steps.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.PlanChooseContract
import com.zenvevel.km.mvp.model.PlanChooseModel
import com.zenvevel.km.mvp.ui.adapter.AdapterBuildPlan
import com.zenvevel.km.mvp.ui.adapter.AdapterStep
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PlanChooseModule(private val view: PlanChooseContract.View) {

    @FragmentScope
    @Provides
    fun providePlanChooseView(): PlanChooseContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePlanChooseModel(model: PlanChooseModel): PlanChooseContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterPlan(): AdapterBuildPlan {
        return AdapterBuildPlan()
    }

    @FragmentScope
    @Provides
    fun stepAdapter(): AdapterStep {
        return AdapterStep()
    }
}
