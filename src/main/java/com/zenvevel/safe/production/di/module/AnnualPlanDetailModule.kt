/*
 * Dagger module binding the detail screen's view, passed in at construction, and its model, each
 * kept once per activity scope.
 */
package com.zenvevel.safe.production.di.module

import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract
import com.zenvevel.safe.production.mvp.model.AnnualPlanDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AnnualPlanDetailModule(private val view: AnnualPlanDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAnnualPlanDetailView(): AnnualPlanDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAnnualPlanDetailModel(model: AnnualPlanDetailModel): AnnualPlanDetailContract.Model {
        return model
    }
}
