/*
 * Dagger component, in activity scope, that injects CheckByOtherDetailActivity from
 * CheckByOtherDetailModule together with the AppComponent dependency.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.CheckByOtherDetailModule
import com.zenvevel.performance.mvp.ui.activity.CheckByOtherDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(CheckByOtherDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckByOtherDetailComponent {
    /**
     * Called once the activity exists, before any injected member is used.
     */
    fun inject(activity: CheckByOtherDetailActivity)
}
