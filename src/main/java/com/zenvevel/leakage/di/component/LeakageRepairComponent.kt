/*
 * Dagger component for LeakageRepairActivity: LeakageRepairModule supplies the view, the model and
 * the adapter, and AppComponent supplies its exposed bindings; scoped ones are made once per
 * component.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageRepairModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageRepairActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageRepairModule::class], dependencies = [AppComponent::class])
interface LeakageRepairComponent {

	fun inject(activity: LeakageRepairActivity)
}
