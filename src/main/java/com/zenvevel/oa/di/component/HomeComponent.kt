/*
 * Dagger component for HomeActivity, pulling bindings from AppComponent and HomeModule, one scoped
 * set per component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.HomeModule
import com.zenvevel.oa.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
