/*
 * Dagger component for the bim home activity: app-wide objects come from AppComponent and the rest
 * from HomeModule.
 */
package com.zenvevel.bim.di.component

import com.zenvevel.bim.di.module.HomeModule
import com.zenvevel.bim.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
