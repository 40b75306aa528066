/*
 * Supplies the BuildTypeFragment graph with the view it was built with, binds the contract's model
 * to BuildTypeModel, and creates one AdapterBuildType for each component instance.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.BuildTypeContract
import com.zenvevel.km.mvp.model.BuildTypeModel
import com.zenvevel.km.mvp.ui.adapter.AdapterBuildType
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class BuildTypeModule(private val view: BuildTypeContract.View) {

    @FragmentScope
    @Provides
    fun provideBuildTypeView(): BuildTypeContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideBuildTypeModel(model: BuildTypeModel): BuildTypeContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterBuildType {
        return AdapterBuildType()
    }
}
