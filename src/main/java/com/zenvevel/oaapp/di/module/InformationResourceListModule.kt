/*
 * Builds the information resource list graph. It provides the constructor's view and the model
 * behind its contract interface, plus a fresh AdapterInfoResource. Under ActivityScope, that
 * single adapter instance is reused within one component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract
import com.zenvevel.oaapp.mvp.model.InformationResourceListModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InformationResourceListModule(private val view: InformationResourceListContract.View) {
    @ActivityScope
    @Provides
    fun provideInformationResourceListView(): InformationResourceListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInformationResourceListModel(model: InformationResourceListModel): InformationResourceListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterInfoResource(): AdapterInfoResource {
        return AdapterInfoResource()
    }
}
