/*
 * Activity-scoped Dagger component that fills Clock2Activity's injected fields from Clock2Module
 * plus AppComponent's exposed bindings. Its builder needs an AppComponent.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.Clock2Module
import com.zenvevel.ring.mvp.ui.activity.Clock2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(Clock2Module::class), dependencies = arrayOf(AppComponent::class))
interface Clock2Component {
    fun inject(activity: Clock2Activity)
}
