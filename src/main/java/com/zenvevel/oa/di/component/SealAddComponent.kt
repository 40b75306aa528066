/*
 * Dagger component for SealAddActivity, combining AppComponent bindings with SealAddModule under
 * the activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.SealAddModule
import com.zenvevel.oa.mvp.ui.activity.SealAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SealAddModule::class])
interface SealAddComponent {
    fun inject(activity: SealAddActivity)
}
