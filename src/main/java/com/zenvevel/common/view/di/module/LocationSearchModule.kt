/*
 * Supplies the location search screen's bindings: the view handed in at construction, the injected
 * model bound as the contract's model, and a search result adapter.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.LocationSearchContract
import com.zenvevel.common.view.mvp.model.LocationSearchModel
import com.zenvevel.common.view.mvp.ui.adapter.AdapterPOISearch
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LocationSearchModule(private val view: LocationSearchContract.View) {

    @ActivityScope
    @Provides
    fun provideLocationSearchView():LocationSearchContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLocationSearchModel(model: LocationSearchModel): LocationSearchContract.Model {
        return model
    }

    /**
     * Without a scope annotation, each injection point gets a new adapter instance rather than one
     * shared across the activity.
     */
    @Provides
    fun provideAdapterPOISearch(): AdapterPOISearch = AdapterPOISearch()

}
