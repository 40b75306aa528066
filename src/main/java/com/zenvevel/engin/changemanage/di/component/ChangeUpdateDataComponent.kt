/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with
 * ChangeUpdateDataModule's view, model and adapter bindings.
 */
package com.zenvevel.engin.changemanage.di.component

import com.zenvevel.engin.changemanage.di.module.ChangeUpdateDataModule
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeUpdateDataActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 *变更信息填报
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeUpdateDataModule::class])
interface ChangeUpdateDataComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this is called.
     */
    fun inject(activity: ChangeUpdateDataActivity)
}
