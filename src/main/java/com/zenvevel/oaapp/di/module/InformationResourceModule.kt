/*
 * Provides the information resource screen's view, which the caller supplies at construction, and
 * its model through the contract interface. It also constructs an AdapterInfoResourceTree. Each
 * binding lives once per ActivityScope component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.InformationResourceContract
import com.zenvevel.oaapp.mvp.model.InformationResourceModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResourceTree
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InformationResourceModule(private val view: InformationResourceContract.View) {
    @ActivityScope
    @Provides
    fun provideInformationResourceView(): InformationResourceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInformationResourceModel(model: InformationResourceModel): InformationResourceContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterInfoResourceTree(): AdapterInfoResourceTree {
        return AdapterInfoResourceTree()
    }
}
