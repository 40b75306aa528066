/*
 * Dagger component that injects UseMoneyAddActivity, merging AppComponent bindings with
 * UseMoneyAddModule under ActivityScope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.UseMoneyAddModule
import com.zenvevel.oa.mvp.ui.activity.UseMoneyAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UseMoneyAddModule::class])
interface UseMoneyAddComponent {
    fun inject(activity: UseMoneyAddActivity)
}
