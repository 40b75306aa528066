/*
 * Dagger component that fills TeamMeasureDetailActivity's injected fields from
 * TeamMeasureDetailModule.
 */
package com.zenvevel.engin.di.component

import com.zenvevel.engin.di.module.TeamMeasureDetailModule
import com.zenvevel.engin.mvp.ui.activity.TeamMeasureDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * App-level objects come from the AppComponent dependency, and scoped bindings live as long as
 * this component.
 */
@ActivityScope
@Component(modules = arrayOf(TeamMeasureDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface TeamMeasureDetailComponent {

    fun inject(activity: TeamMeasureDetailActivity)
}
