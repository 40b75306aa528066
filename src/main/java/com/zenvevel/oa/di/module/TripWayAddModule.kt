/*
 * Binds TripWayAddContract for an activity-scoped component. The View is whatever instance the
 * module was constructed with, and the Model is the injected TripWayAddModel, seen through the
 * contract interface.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.TripWayAddContract
import com.zenvevel.oa.mvp.model.TripWayAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TripWayAddModule(private val view: TripWayAddContract.View) {
    @ActivityScope
    @Provides
    fun provideTripWayAddModel(model: TripWayAddModel): TripWayAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideTripWayAddView(): TripWayAddContract.View {
        return view
    }
}
