/*
 * Dagger component at activity scope that combines IllnessDetailModule with the shared
 * AppComponent bindings.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.IllnessDetailModule
import com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [IllnessDetailModule::class], dependencies = [AppComponent::class])
interface IllnessDetailComponent {
    fun inject(activity: IllnessDetailActivity)
}
