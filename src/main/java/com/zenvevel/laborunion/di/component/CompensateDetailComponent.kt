/*
 * Dagger component at activity scope that combines CompensateDetailModule with the shared
 * AppComponent bindings.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.CompensateDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompensateDetailModule::class], dependencies = [AppComponent::class])
interface CompensateDetailComponent {
    fun inject(activity: CompensateDetailActivity)
}
