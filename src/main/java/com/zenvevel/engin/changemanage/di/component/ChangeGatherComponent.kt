/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with ChangeGatherModule's
 * view, model and adapter bindings.
 */
package com.zenvevel.engin.changemanage.di.component

import com.zenvevel.engin.changemanage.di.module.ChangeGatherModule
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeGatherActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 变更管理汇总
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeGatherModule::class])
interface ChangeGatherComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this is called.
     */
    fun inject(activity: ChangeGatherActivity)
}
