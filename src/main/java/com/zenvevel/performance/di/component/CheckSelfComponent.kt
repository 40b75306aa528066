/*
 * Dagger component, in activity scope, that injects CheckSelfActivity using CheckSelfModule and
 * the bindings from AppComponent.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.CheckSelfModule
import com.zenvevel.performance.mvp.ui.activity.CheckSelfActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckSelfModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckSelfComponent {
    /**
     * Must run before the activity touches its injected fields.
     */
    fun inject(activity: CheckSelfActivity)
}
