/*
 * Dagger component that injects OperateCopyActivity, taking the View and Model bindings from
 * OperateCopyModule and the rest from AppComponent.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.OperateCopyModule
import com.zenvevel.oa.mvp.ui.activity.OperateCopyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OperateCopyModule::class])
interface OperateCopyComponent {
    fun inject(activity: OperateCopyActivity)
}
