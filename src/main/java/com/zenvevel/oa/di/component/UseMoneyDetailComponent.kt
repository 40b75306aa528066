/*
 * Dagger component that fills UseMoneyDetailActivity's @Inject fields from AppComponent and
 * UseMoneyDetailModule within one activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.UseMoneyDetailModule
import com.zenvevel.oa.mvp.ui.activity.UseMoneyDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UseMoneyDetailModule::class])
interface UseMoneyDetailComponent {
    fun inject(activity: UseMoneyDetailActivity)
}
