/*
 * Supplies the organization-choosing screen's view, given at construction, its model and two list
 * adapters; every provider is @ActivityScope, so one component shares one object per type.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.zenvevel.person.mvp.model.OrgChooseModel
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterOrganSearch
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class OrgChooseModule(private val view: OrgChooseContract.View) {
    @ActivityScope
    @Provides
    fun provideOrgChooseView(): OrgChooseContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrgChooseModel(model: OrgChooseModel): OrgChooseContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterOrg {
        return AdapterOrg(1)
    }

    @ActivityScope
    @Provides
    fun provideAdapterOrganSearch(): AdapterOrganSearch {
        return AdapterOrganSearch()
    }
}
