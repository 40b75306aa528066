/*
 * Dagger component building HomeActivity's graph from HomeModule plus the objects exposed by
 * AppComponent, under @ActivityScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.HomeModule
import com.zenvevel.projectmanage.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.HomeComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {
    fun inject(activity: HomeActivity?)
}
