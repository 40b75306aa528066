/*
 * Dagger module for the annual plan list screen: it hands out the view given to its constructor,
 * the model under its contract type, and one list adapter, all held once per activity scope.
 */
package com.zenvevel.safe.production.di.module

import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract
import com.zenvevel.safe.production.mvp.model.AnnualPlanModel
import com.zenvevel.safe.production.mvp.ui.adapter.AdapterAnnualPlan
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AnnualPlanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AnnualPlanModule(private val view: AnnualPlanContract.View) {
    //构建AnnualPlanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    @ActivityScope
    @Provides
    fun provideAnnualPlanView(): AnnualPlanContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAnnualPlanModel(model: AnnualPlanModel): AnnualPlanContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterAnnualPlan(): AdapterAnnualPlan {
        return AdapterAnnualPlan()
    }
}
