/*
 * Activity-scoped Dagger component that combines AppComponent with TechnicalAddModule for
 * TechnicalAddActivity.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.TechnicalAddModule
import com.zenvevel.quality.mvp.ui.activity.TechnicalAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TechnicalAddModule::class])
interface TechnicalAddComponent {
    /**
     * Fills the activity's injected fields; run it before they are read.
     */
    fun inject(activity: TechnicalAddActivity)
}
