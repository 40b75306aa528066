/*
 * Dagger module for TripWayDetailContract. Within one activity-scoped component it returns the
 * View given at construction, and binds TripWayDetailModel, which Dagger injects, as the
 * contract's Model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TripWayDetailContract
import com.zenvevel.oa.mvp.model.TripWayDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TripWayDetailModule(private val view: TripWayDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTripWayDetailModel(model: TripWayDetailModel): TripWayDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTripWayDetailView(): TripWayDetailContract.View {
        return view
    }
}
