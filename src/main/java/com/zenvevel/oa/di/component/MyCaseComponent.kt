/*
 * Dagger component that injects MyCaseActivity using AppComponent and MyCaseModule, one scoped set
 * per component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.MyCaseModule
import com.zenvevel.oa.mvp.ui.activity.MyCaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyCaseModule::class])
interface MyCaseComponent {
    fun inject(activity: MyCaseActivity)
}
