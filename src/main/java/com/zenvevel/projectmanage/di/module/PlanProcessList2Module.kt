/*
 * Activity-scoped Dagger bindings for the second plan process list: the supplied view,
 * PlanProcessList2Model behind the contract model, and one AdapterPlanProcess2 per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import com.zenvevel.projectmanage.mvp.model.PlanProcessList2Model
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PlanProcessList2Module(private val view: PlanProcessList2Contract.View) {

    /**
     * ActivityScope here means this module can be installed only in a component carrying that same
     * scope.
     */
    @ActivityScope
    @Provides
    fun providePlanProcessList2View(): PlanProcessList2Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanProcessList2Model(model: PlanProcessList2Model): PlanProcessList2Contract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterPlanProcess2 {
        return AdapterPlanProcess2()
    }
}
