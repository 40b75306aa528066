/*
 * Activity-scoped Dagger component that joins AppComponent with TechnicalDetailModule to inject
 * TechnicalDetailActivity.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.TechnicalDetailModule
import com.zenvevel.quality.mvp.ui.activity.TechnicalDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TechnicalDetailModule::class])
interface TechnicalDetailComponent {
    /**
     * Must be called before the activity reads its injected fields.
     */
    fun inject(activity: TechnicalDetailActivity)
}
