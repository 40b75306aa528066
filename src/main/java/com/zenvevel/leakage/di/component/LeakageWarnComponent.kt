/*
 * Dagger component for LeakageWarnActivity: LeakageWarnModule supplies the view, the model and the
 * adapter, and AppComponent supplies its exposed bindings; scoped ones are created once per
 * component.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageWarnModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageWarnActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageWarnModule::class], dependencies = [AppComponent::class])
interface LeakageWarnComponent {

	fun inject(activity: LeakageWarnActivity)
}
