/*
 * Builds PlanUseActivity's bindings from the view given at construction, PlanUseModel exposed as
 * the contract model, and one AdapterStep2 per activity-scoped component.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.PlanUseContract
import com.zenvevel.km.mvp.model.PlanUseModel
import com.zenvevel.km.mvp.ui.adapter.AdapterStep2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PlanUseModule(private val view: PlanUseContract.View) {

    @ActivityScope
    @Provides
    fun providePlanUseView(): PlanUseContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanUseModel(model: PlanUseModel): PlanUseContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun stepAdapter(): AdapterStep2 {
        return AdapterStep2()
    }
}
