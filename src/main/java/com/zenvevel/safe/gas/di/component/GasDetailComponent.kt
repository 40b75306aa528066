/*
 * Combines AppComponent's bindings with GasDetailModule's. The component carries @ActivityScope,
 * matching the scope of the module's providers, as Dagger requires.
 */
package com.zenvevel.safe.gas.di.component

import com.zenvevel.safe.gas.di.module.GasDetailModule
import com.zenvevel.safe.gas.mvp.ui.activity.GasDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GasDetailModule::class))
interface GasDetailComponent {
    fun inject(activity: GasDetailActivity)
}
