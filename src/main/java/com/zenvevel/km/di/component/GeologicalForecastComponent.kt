/*
 * Dagger graph for GeologicalForecastActivity that joins GeologicalForecastModule with
 * AppComponent's exposed bindings.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.GeologicalForecastModule
import com.zenvevel.km.mvp.ui.activity.GeologicalForecastActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * The activity scope matches the scope on GeologicalForecastModule's providers, which Dagger
 * requires before it accepts the graph.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [GeologicalForecastModule::class])
interface GeologicalForecastComponent {
    fun inject(activity: GeologicalForecastActivity)
}
