/*
 * Provides PlanDetailActivity's graph with its view, binds the contract model to PlanDetailModel,
 * and creates activity-scoped banner and file-list adapters, the latter taken from the common base
 * package.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.PlanDetailContract
import com.zenvevel.km.mvp.model.PlanDetailModel
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.km.mvp.ui.adapter.AdapterBanner
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PlanDetailModule(private val view: PlanDetailContract.View) {

    @ActivityScope
    @Provides
    fun providePlanDetailView(): PlanDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanDetailModel(model: PlanDetailModel): PlanDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun bannerAdapter(): AdapterBanner {
        return AdapterBanner()
    }

    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}
