/*
 * Dagger component that injects LeakageAddActivity from LeakageAddModule plus the bindings
 * AppComponent exposes, with one instance of each scoped binding per component.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageAddModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageAddModule::class], dependencies = [AppComponent::class])
interface LeakageAddComponent {

	fun inject(activity: LeakageAddActivity)
}
