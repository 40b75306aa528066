/*
 * Activity-scoped Dagger component that pairs AppComponent with SurroundingWarnDetailModule to
 * fill SurroundingWarnDetailActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SurroundingWarnDetailModule
import com.zenvevel.safe.mvp.ui.activity.SurroundingWarnDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SurroundingWarnDetailModule::class))
interface SurroundingWarnDetailComponent {
    fun inject(activity: SurroundingWarnDetailActivity)
}
