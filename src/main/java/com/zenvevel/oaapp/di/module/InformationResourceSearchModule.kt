/*
 * Wires the information resource search screen. The stored view and the concrete model are exposed
 * as contract types, and an AdapterInfoResource is created that is independent of the one the list
 * module builds.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.InformationResourceSearchContract
import com.zenvevel.oaapp.mvp.model.InformationResourceSearchModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InformationResourceSearchModule(private val view: InformationResourceSearchContract.View) {
    @ActivityScope
    @Provides
    fun provideInformationResourceSearchView(): InformationResourceSearchContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInformationResourceSearchModel(model: InformationResourceSearchModel): InformationResourceSearchContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterInfoResource(): AdapterInfoResource {
        return AdapterInfoResource()
    }
}
