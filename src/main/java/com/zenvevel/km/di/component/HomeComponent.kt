/*
 * Dagger graph for HomeActivity built from HomeModule plus AppComponent's exposed bindings, scoped
 * to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.HomeModule
import com.zenvevel.km.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {
    fun inject(activity: HomeActivity)
}
