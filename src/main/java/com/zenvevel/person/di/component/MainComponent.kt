/*
 * Activity-scoped Dagger component that builds on AppComponent and injects MainModule's bindings
 * into MainActivity.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.MainModule
import com.zenvevel.person.mvp.ui.activity.MainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(MainModule::class), dependencies = arrayOf(AppComponent::class))
interface MainComponent {
    fun inject(activity: MainActivity)
}
