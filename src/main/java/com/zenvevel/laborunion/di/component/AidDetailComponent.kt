/*
 * Dagger component at activity scope that builds from AidDetailModule plus the shared
 * AppComponent.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.AidDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AidDetailModule::class], dependencies = [AppComponent::class])
interface AidDetailComponent {
    fun inject(activity: AidDetailActivity)
}
