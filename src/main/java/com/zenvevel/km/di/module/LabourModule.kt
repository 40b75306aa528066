/*
 * Provides LabourFragment's graph with its view and a LabourModel bound to the contract, plus two
 * separate fragment-scoped adapters, one for the list and one for detail rows.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.LabourContract
import com.zenvevel.km.mvp.model.LabourModel
import com.zenvevel.km.mvp.ui.adapter.AdapterLabour
import com.zenvevel.km.mvp.ui.adapter.AdapterLabourDetail
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LabourModule(private val view: LabourContract.View) {

    @FragmentScope
    @Provides
    fun provideLabourView(): LabourContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideLabourModel(model: LabourModel): LabourContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterLabour {
        return AdapterLabour()
    }

    @FragmentScope
    @Provides
    fun adapterDetail(): AdapterLabourDetail {
        return AdapterLabourDetail()
    }
}
