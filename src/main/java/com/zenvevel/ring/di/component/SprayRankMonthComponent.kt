/*
 * Activity-scoped Dagger component that fills SprayRankMonthActivity's injected fields from
 * SprayRankMonthModule and AppComponent's exposed bindings. Its builder needs the AppComponent
 * dependency.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.SprayRankMonthModule
import com.zenvevel.ring.mvp.ui.activity.SprayRankMonthActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(SprayRankMonthModule::class), dependencies = arrayOf(AppComponent::class))
interface SprayRankMonthComponent {
    fun inject(activity: SprayRankMonthActivity)
}
