/*
 * Activity-scoped Dagger component that injects LiveShareActivity from LiveShareModule and the
 * bindings AppComponent exposes. It cannot be built without an AppComponent.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.LiveShareModule
import com.zenvevel.ring.mvp.ui.activity.LiveShareActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(LiveShareModule::class), dependencies = arrayOf(AppComponent::class))
interface LiveShareComponent {
    fun inject(activity: LiveShareActivity)
}
