/*
 * Dagger component that injects ThreeKindActivity from ThreeKindModule plus bindings exposed by
 * AppComponent, caching @ActivityScope objects per component instance.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.ThreeKindModule
import com.zenvevel.person.mvp.ui.activity.ThreeKindActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ThreeKindModule::class), dependencies = arrayOf(AppComponent::class))
interface ThreeKindComponent {
    fun inject(activity: ThreeKindActivity)
}
