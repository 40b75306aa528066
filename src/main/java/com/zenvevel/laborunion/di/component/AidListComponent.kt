/*
 * Dagger component at activity scope that builds from AidListModule and depends on AppComponent.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.AidListModule
import com.zenvevel.laborunion.mvp.ui.activity.AidListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AidListModule::class], dependencies = [AppComponent::class])
interface AidListComponent {
    fun inject(activity: AidListActivity)
}
