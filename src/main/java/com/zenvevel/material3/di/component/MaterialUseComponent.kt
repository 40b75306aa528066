/*
 * Dagger component for the material use screen. It joins AppComponent's bindings with
 * MaterialUseModule's (view, model, list adapter) and injects them into a MaterialUseActivity.
 */
package com.zenvevel.material3.di.component

import com.zenvevel.material3.di.module.MaterialUseModule
import com.zenvevel.material3.mvp.ui.activity.MaterialUseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MaterialUseModule::class], dependencies = [AppComponent::class])
interface MaterialUseComponent {
    fun inject(activity: MaterialUseActivity)
}
