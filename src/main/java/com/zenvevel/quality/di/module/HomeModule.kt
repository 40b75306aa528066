/*
 * Exposes the view given to the constructor and HomeModel as HomeContract types, scoped to one
 * activity.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.quality.mvp.contract.HomeContract
import com.zenvevel.quality.mvp.model.HomeModel

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {
    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        // The same view instance is returned for every request in this component.
        return view
    }

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }
}
