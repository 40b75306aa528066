/*
 * Dagger component for LeakageInfoActivity: LeakageInfoModule supplies the view, the model and the
 * list adapter, and AppComponent supplies what it exposes; scoped bindings are made once per
 * component.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageInfoModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageInfoModule::class], dependencies = [AppComponent::class])
interface LeakageInfoComponent {

	fun inject(activity: LeakageInfoActivity)
}
