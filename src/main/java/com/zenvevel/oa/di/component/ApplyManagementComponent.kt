/*
 * Dagger component for ApplyManagementActivity, combining AppComponent bindings with
 * ApplyManagementModule; scoped bindings live once per built component instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ApplyManagementModule
import com.zenvevel.oa.mvp.ui.activity.ApplyManagementActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ApplyManagementModule::class])
interface ApplyManagementComponent {
    fun inject(activity: ApplyManagementActivity)
}
