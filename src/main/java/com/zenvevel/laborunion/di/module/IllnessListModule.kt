/*
 * Supplies the illness list fragment's dependencies at fragment scope: the view passed to the
 * constructor, the contract Model backed by IllnessListModel, and an AdapterIllness.
 */
package com.zenvevel.laborunion.di.module

import com.zenvevel.laborunion.mvp.contract.IllnessListContract
import com.zenvevel.laborunion.mvp.model.IllnessListModel
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterIllness
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建IllnessListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class IllnessListModule(private val view: IllnessListContract.View) {
    @FragmentScope
    @Provides
    fun provideIllnessListView(): IllnessListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideIllnessListModel(model: IllnessListModel): IllnessListContract.Model {
        return model
    }

    /**
     * Because this is scoped, one AdapterIllness instance is shared by all injection points in one
     * component.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterIllness {
        return AdapterIllness()
    }
}
