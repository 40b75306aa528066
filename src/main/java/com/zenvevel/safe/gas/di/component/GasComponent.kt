/*
 * An activity-scoped Dagger component that draws shared bindings from AppComponent, adds
 * GasModule's bindings and fills GasActivity's injected fields.
 */
package com.zenvevel.safe.gas.di.component

import com.zenvevel.safe.gas.di.module.GasModule
import com.zenvevel.safe.gas.mvp.ui.activity.GasActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GasModule::class))
interface GasComponent {
    fun inject(activity: GasActivity)
}
