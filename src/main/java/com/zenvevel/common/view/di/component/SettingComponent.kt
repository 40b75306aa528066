/*
 * Dagger component joining AppComponent's bindings with SettingModule's view and model, scoped per
 * activity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.SettingModule
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SettingModule::class))
interface SettingComponent {
    /**
     * Fills SettingActivity's injected members.
     */
    fun inject(activity: SettingActivity)

}
