/*
 * Dagger component for HomeActivity that combines AppComponent with HomeModule under activity
 * scope.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.HomeModule
import com.zenvevel.quality.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {
    /**
     * Populates HomeActivity's injected fields.
     */
    fun inject(activity: HomeActivity)
}
