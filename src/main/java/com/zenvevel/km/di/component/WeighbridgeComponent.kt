/*
 * Dagger graph for WeighbridgeActivity that combines WeighbridgeModule with AppComponent's exposed
 * bindings, scoped to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.WeighbridgeModule
import com.zenvevel.km.mvp.ui.activity.WeighbridgeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WeighbridgeModule::class])
interface WeighbridgeComponent {
    fun inject(activity: WeighbridgeActivity)
}
