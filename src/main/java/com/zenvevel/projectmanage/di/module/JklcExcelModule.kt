/*
 * Fragment-scoped Dagger bindings for JklcExcelContract: the supplied view, JklcExcelModel as the
 * contract model, and one AdapterExcel per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract
import com.zenvevel.projectmanage.mvp.model.JklcExcelModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterExcel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class JklcExcelModule(private val view: JklcExcelContract.View) {

    @FragmentScope
    @Provides
    fun provideJklcExcelView(): JklcExcelContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideJklcExcelModel(model: JklcExcelModel): JklcExcelContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterExcel {
        return AdapterExcel()
    }
}
