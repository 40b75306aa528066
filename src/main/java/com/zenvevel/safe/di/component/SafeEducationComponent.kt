/*
 * Dagger component under activity scope that fills SafeEducationActivity from AppComponent and
 * SafeEducationModule.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeEducationModule
import com.zenvevel.safe.mvp.ui.activity.SafeEducationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeEducationModule::class))
interface SafeEducationComponent {
    fun inject(activity: SafeEducationActivity)
}
