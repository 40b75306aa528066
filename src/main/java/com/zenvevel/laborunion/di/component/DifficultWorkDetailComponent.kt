/*
 * Dagger component at activity scope that combines DifficultWorkDetailModule with the AppComponent
 * it depends on.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.DifficultWorkDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [DifficultWorkDetailModule::class], dependencies = [AppComponent::class])
interface DifficultWorkDetailComponent {
    fun inject(activity: DifficultWorkDetailActivity)
}
