/*
 * Activity-scoped Dagger component that joins AppComponent and ProcessDetailModule for
 * ProcessDetailActivity.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.ProcessDetailModule
import com.zenvevel.quality.mvp.ui.activity.ProcessDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProcessDetailModule::class])
interface ProcessDetailComponent {
    /**
     * Call it before the activity reads any injected field.
     */
    fun inject(activity: ProcessDetailActivity)
}
