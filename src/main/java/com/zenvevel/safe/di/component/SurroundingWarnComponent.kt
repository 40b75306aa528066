/*
 * Dagger component under activity scope combining AppComponent and SurroundingWarnModule to inject
 * SurroundingWarnActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SurroundingWarnModule
import com.zenvevel.safe.mvp.ui.activity.SurroundingWarnActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SurroundingWarnModule::class))
interface SurroundingWarnComponent {
    fun inject(activity: SurroundingWarnActivity)
}
