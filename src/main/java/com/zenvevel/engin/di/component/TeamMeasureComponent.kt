/*
 * Dagger component that injects TeamMeasureActivity with bindings from TeamMeasureModule.
 */
package com.zenvevel.engin.di.component

import com.zenvevel.engin.di.module.TeamMeasureModule
import com.zenvevel.engin.mvp.ui.activity.TeamMeasureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * It takes app-wide objects from AppComponent. ActivityScope bindings are shared within one
 * component.
 */
@ActivityScope
@Component(modules = arrayOf(TeamMeasureModule::class), dependencies = arrayOf(AppComponent::class))
interface TeamMeasureComponent {

    fun inject(activity: TeamMeasureActivity)
}
