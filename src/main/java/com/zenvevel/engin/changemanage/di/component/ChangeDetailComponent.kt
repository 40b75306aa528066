/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with ChangeDetailModule's
 * view and model bindings.
 */
package com.zenvevel.engin.changemanage.di.component

import com.zenvevel.engin.changemanage.di.module.ChangeDetailModule
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 变更设计详情
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeDetailModule::class])
interface ChangeDetailComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this is called.
     */
    fun inject(activity: ChangeDetailActivity)
}
