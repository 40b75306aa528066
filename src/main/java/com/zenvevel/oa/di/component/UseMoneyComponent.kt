/*
 * Dagger component for UseMoneyActivity, taking shared bindings from AppComponent and screen
 * bindings from UseMoneyModule.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.UseMoneyModule
import com.zenvevel.oa.mvp.ui.activity.UseMoneyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UseMoneyModule::class])
interface UseMoneyComponent {
    fun inject(activity: UseMoneyActivity)
}
