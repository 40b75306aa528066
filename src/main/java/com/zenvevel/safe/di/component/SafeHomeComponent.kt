/*
 * Activity-scoped Dagger component injecting SafeHomeActivity from AppComponent plus
 * SafeHomeModule.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeHomeModule
import com.zenvevel.safe.mvp.ui.activity.SafeHomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeHomeModule::class))
interface SafeHomeComponent {
    fun inject(activity: SafeHomeActivity)
}
