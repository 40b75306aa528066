/*
 * Supplies the labour detail screen's view, its model bound to the contract interface, and a
 * detail adapter, with each instance kept once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.LabourDetailContract
import com.zenvevel.oa.mvp.model.LabourDetailModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterLabourDetail
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LabourDetailModule(private val view: LabourDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideLabourDetailView(): LabourDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLabourDetailModel(model: LabourDetailModel): LabourDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter() = AdapterLabourDetail()

}
