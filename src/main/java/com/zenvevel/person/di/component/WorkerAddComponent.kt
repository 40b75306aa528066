/*
 * Activity-scoped Dagger component that builds on AppComponent and injects WorkerAddModule's
 * bindings into WorkerAddActivity.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.WorkerAddModule
import com.zenvevel.person.mvp.ui.activity.WorkerAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(WorkerAddModule::class), dependencies = arrayOf(AppComponent::class))
interface WorkerAddComponent {
    fun inject(activity: WorkerAddActivity)
}
