/*
 * Activity-scoped Dagger component that fills LoopDetailActivity's injected fields using
 * LoopDetailModule plus AppComponent's bindings. An AppComponent must be supplied first.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.LoopDetailModule
import com.zenvevel.ring.mvp.ui.activity.LoopDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(LoopDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface LoopDetailComponent {
    fun inject(activity: LoopDetailActivity)
}
