/*
 * Activity-scoped Dagger component that injects ClockActivity from ClockModule and AppComponent's
 * exposed bindings. An AppComponent must be supplied before build().
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.ClockModule
import com.zenvevel.ring.mvp.ui.activity.ClockActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ClockModule::class), dependencies = arrayOf(AppComponent::class))
interface ClockComponent {
    fun inject(activity: ClockActivity)
}
