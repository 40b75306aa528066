/*
 * Dagger component at activity scope that combines DifficultWorkListModule with the AppComponent
 * it depends on.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.DifficultWorkListModule
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [DifficultWorkListModule::class], dependencies = [AppComponent::class])
interface DifficultWorkListComponent {
    fun inject(activity: DifficultWorkListActivity)
}
