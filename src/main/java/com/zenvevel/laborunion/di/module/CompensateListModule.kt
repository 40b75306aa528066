/*
 * Supplies the compensate list fragment's dependencies at fragment scope: the view passed to the
 * constructor, the contract Model backed by CompensateListModel, and an AdapterCompensate.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.CompensateListContract
import com.zenvevel.laborunion.mvp.model.CompensateListModel
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterCompensate
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CompensateListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class CompensateListModule(private val view: CompensateListContract.View) {
    @FragmentScope
    @Provides
    fun provideCompensateListView(): CompensateListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCompensateListModel(model: CompensateListModel): CompensateListContract.Model {
        return model
    }

    /**
     * Because this is scoped, one AdapterCompensate instance is shared by all injection points in
     * one component.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterCompensate {
        return AdapterCompensate()
    }
}
