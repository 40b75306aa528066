/*
 * This activity-scoped Dagger component combines HomeModule's bindings with AppComponent's, and it
 * fills a HomeActivity's injected fields.
 */
package com.zenvevel.email.di.component

import com.zenvevel.email.di.module.HomeModule
import com.zenvevel.email.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(HomeModule::class), dependencies = arrayOf(AppComponent::class))
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
