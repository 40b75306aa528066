/*
 * Dagger component that joins AppComponent with DailyInspectionDetailModule, so
 * DailyInspectionDetailActivity gets its activity-scoped dependencies.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.DailyInspectionDetailModule
import com.zenvevel.quality.mvp.ui.activity.DailyInspectionDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DailyInspectionDetailModule::class])
interface DailyInspectionDetailComponent {
    /**
     * Must run before the activity reads any injected field.
     */
    fun inject(activity: DailyInspectionDetailActivity)
}
