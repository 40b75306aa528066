/*
 * Dagger module that gives the graph the View passed in at construction, RingRaceModel as
 * RingRaceContract.Model, and a list adapter.
 */
package com.zenvevel.gzgd.di.module

import com.zenvevel.gzgd.mvp.adapter.AdapterRingRace
import com.zenvevel.gzgd.mvp.contract.RingRaceContract
import com.zenvevel.gzgd.mvp.model.RingRaceModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RingRaceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RingRaceModule(private val view: RingRaceContract.View) {

    @ActivityScope
    @Provides
    fun provideRingRaceView(): RingRaceContract.View {
        return view
    }

    /**
     * Dagger builds RingRaceModel itself, and this method exposes it under the interface.
     */
    @ActivityScope
    @Provides
    fun provideRingRaceModel(model: RingRaceModel): RingRaceContract.Model {
        return model
    }

    /**
     * The scope keeps one AdapterRingRace per component, so every injection point in the activity
     * gets the same adapter.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterRingRace {
        return AdapterRingRace()
    }
}
