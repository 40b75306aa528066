/*
 * Dagger component that injects HomeActivity from HomeModule and from the bindings AppComponent
 * exposes.
 */
package com.zenvevel.assess.di.component

import com.zenvevel.assess.di.module.HomeModule
import com.zenvevel.assess.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * ActivityScope caches each scoped binding once per component instance.
 */
@ActivityScope
@Component(modules = [(HomeModule::class)], dependencies = [(AppComponent::class)])
interface HomeComponent {
    fun inject(activity: HomeActivity)

}
