/*
 * Dagger component scoped to one activity, layering ProjectModule bindings over what AppComponent
 * exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.ProjectModule
import com.zenvevel.processconnection.mvp.ui.activity.ProjectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ProjectModule::class], dependencies = [AppComponent::class])
interface ProjectComponent {
    /**
     * Fills ProjectActivity's injected fields; it must run before those fields are read.
     */
    fun inject(activity: ProjectActivity)
}
