/*
 * Dagger component for the material gather screen. It joins AppComponent's bindings with
 * MaterialGatherModule's (view, model, list adapter) and injects them into a
 * MaterialGatherActivity.
 */
package com.zenvevel.material3.di.component

import com.zenvevel.material3.di.module.MaterialGatherModule
import com.zenvevel.material3.mvp.ui.activity.MaterialGatherActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MaterialGatherModule::class], dependencies = [AppComponent::class])
interface MaterialGatherComponent {
    fun inject(activity: MaterialGatherActivity)
}
