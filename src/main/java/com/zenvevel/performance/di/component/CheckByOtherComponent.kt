/*
 * Dagger component, in activity scope, that injects CheckByOtherActivity using CheckByOtherModule
 * and the bindings exposed by AppComponent.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.CheckByOtherModule
import com.zenvevel.performance.mvp.ui.activity.CheckByOtherActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckByOtherModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckByOtherComponent {
    /**
     * Must run before the activity reads its injected members.
     */
    fun inject(activity: CheckByOtherActivity)
}
