/*
 * Feeds GeologicalForecastComponent the view passed in at construction, maps the contract model to
 * GeologicalForecastModel, and makes an AdapterForecast that is scoped to the activity.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.GeologicalForecastContract
import com.zenvevel.km.mvp.model.GeologicalForecastModel
import com.zenvevel.km.mvp.ui.adapter.AdapterForecast
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class GeologicalForecastModule(private val view: GeologicalForecastContract.View) {

    @ActivityScope
    @Provides
    fun provideGeologicalForecastView(): GeologicalForecastContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideGeologicalForecastModel(model: GeologicalForecastModel): GeologicalForecastContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterForecast {
        return AdapterForecast()
    }
}
