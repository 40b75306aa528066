/*
 * Dagger component in activity scope that links AppComponent with SafeInspectionDetailModule to
 * inject SafeInspectionDetailActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeInspectionDetailModule
import com.zenvevel.safe.mvp.ui.activity.SafeInspectionDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeInspectionDetailModule::class))
interface SafeInspectionDetailComponent {
    fun inject(activity: SafeInspectionDetailActivity)
}
