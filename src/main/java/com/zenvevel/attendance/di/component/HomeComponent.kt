/*
 * Dagger component for the attendance home activity: it takes app-wide objects from AppComponent
 * and the view from HomeModule.
 */
package com.zenvevel.attendance.di.component

import com.zenvevel.attendance.di.module.HomeModule
import com.zenvevel.attendance.mvp.ui.activity.HomeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {

    fun inject(activity: HomeActivity)
}
