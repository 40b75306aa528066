/*
 * Dagger component for the home screen. It combines app-wide bindings from AppComponent with those
 * from HomeModule and injects them into a HomeActivity under activity scope.
 */
package com.zenvevel.material3.di.component

import com.zenvevel.material3.di.module.HomeModule
import com.zenvevel.material3.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
