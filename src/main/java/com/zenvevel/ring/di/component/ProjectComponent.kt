/*
 * Activity-scoped Dagger component that injects ProjectActivity from ProjectModule and
 * AppComponent's exposed bindings. Its builder needs an AppComponent.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.ProjectModule
import com.zenvevel.ring.mvp.ui.activity.ProjectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ProjectModule::class), dependencies = arrayOf(AppComponent::class))
interface ProjectComponent {
    fun inject(activity: ProjectActivity)
}
