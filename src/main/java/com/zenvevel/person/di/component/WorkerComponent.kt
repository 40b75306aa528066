/*
 * Activity-scoped Dagger component that builds on AppComponent and injects WorkerModule's bindings
 * into WorkerActivity.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.WorkerModule
import com.zenvevel.person.mvp.ui.activity.WorkerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(WorkerModule::class), dependencies = arrayOf(AppComponent::class))
interface WorkerComponent {
    fun inject(fragment: WorkerActivity)
}
