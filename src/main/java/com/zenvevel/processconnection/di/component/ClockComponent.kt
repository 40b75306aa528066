/*
 * Dagger component scoped to one activity, layering ClockModule bindings over what AppComponent
 * exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.ClockModule
import com.zenvevel.processconnection.mvp.ui.activity.ClockActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ClockModule::class], dependencies = [AppComponent::class])
interface ClockComponent {
    /**
     * Fills ClockActivity's injected fields; it must run before those fields are read.
     */
    fun inject(activity: ClockActivity)
}
