/*
 * Dagger component that wires LeakageDetailModule and the bindings AppComponent exposes into a
 * LeakageDetailActivity, creating each scoped binding once per component.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageDetailModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageDetailModule::class], dependencies = [AppComponent::class])
interface LeakageDetailComponent {

	fun inject(activity: LeakageDetailActivity)
}
