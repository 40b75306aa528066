/*
 * Dagger graph for ProgressActivity that joins ProgressModule with AppComponent's exposed
 * bindings, scoped to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.ProgressModule
import com.zenvevel.km.mvp.ui.activity.ProgressActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProgressModule::class])
interface ProgressComponent {
    fun inject(activity: ProgressActivity)
}
