/*
 * Activity-scoped bindings for TripWayContract: the View from the constructor, TripWayModel as the
 * Model, and the AdapterTripWayList used for the list.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TripWayContract
import com.zenvevel.oa.mvp.model.TripWayModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterTripWayList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TripWayModule(private val view: TripWayContract.View) {
    /**
     * Scoped, so the same AdapterTripWayList is shared by everything injected from one component.
     */
    @ActivityScope
    @Provides
    fun adapterTripWayList() = AdapterTripWayList()

    @ActivityScope
    @Provides
    fun provideTripWayModel(model: TripWayModel): TripWayContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTripWayView(): TripWayContract.View {
        return view
    }
}
