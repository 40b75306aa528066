/*
 * Dagger component in activity scope that injects CaptureActivity from AppComponent's bindings and
 * CaptureModule's.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.CaptureModule
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CaptureModule::class))
interface CaptureComponent {
    fun inject(activity: CaptureActivity)
}
