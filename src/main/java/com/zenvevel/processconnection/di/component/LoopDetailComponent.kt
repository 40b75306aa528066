/*
 * Dagger component scoped to one activity, layering LoopDetailModule bindings over what
 * AppComponent exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.LoopDetailModule
import com.zenvevel.processconnection.mvp.ui.activity.LoopDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LoopDetailModule::class], dependencies = [AppComponent::class])
interface LoopDetailComponent {
    /**
     * Fills LoopDetailActivity's injected fields; it must run before those fields are read.
     */
    fun inject(activity: LoopDetailActivity)
}
