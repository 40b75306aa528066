/*
 * Dagger component that injects HandCopyActivity using AppComponent as a dependency and
 * HandCopyModule for its screen-level bindings.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.HandCopyModule
import com.zenvevel.oa.mvp.ui.activity.HandCopyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HandCopyModule::class])
interface HandCopyComponent {
    fun inject(activity: HandCopyActivity)
}
