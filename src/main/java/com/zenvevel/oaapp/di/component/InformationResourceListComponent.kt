/*
 * Dagger component that supplies InformationResourceListActivity using
 * InformationResourceListModule plus the AppComponent, in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.InformationResourceListModule
import com.zenvevel.oaapp.mvp.ui.activity.InformationResourceListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InformationResourceListModule::class), dependencies = arrayOf(AppComponent::class))
interface InformationResourceListComponent {
    fun inject(activity: InformationResourceListActivity)
}
