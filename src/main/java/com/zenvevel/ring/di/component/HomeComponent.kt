/*
 * Activity-scoped Dagger component that injects HomeActivity using HomeModule plus AppComponent's
 * bindings. Its builder requires the AppComponent dependency.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.HomeModule
import com.zenvevel.ring.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(HomeModule::class), dependencies = arrayOf(AppComponent::class))
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
