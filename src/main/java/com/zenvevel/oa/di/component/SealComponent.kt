/*
 * Dagger component that injects SealActivity using AppComponent and SealModule, one scoped set per
 * component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.SealModule
import com.zenvevel.oa.mvp.ui.activity.SealActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SealModule::class])
interface SealComponent {
    fun inject(activity: SealActivity)
}
