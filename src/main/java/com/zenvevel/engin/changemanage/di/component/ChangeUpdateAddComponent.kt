/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with
 * ChangeUpdateAddModule's view and model bindings for the editing screen.
 */
package com.zenvevel.engin.changemanage.di.component

import com.zenvevel.engin.changemanage.di.module.ChangeUpdateAddModule
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeUpdateAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 *变更信息编辑
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeUpdateAddModule::class])
interface ChangeUpdateAddComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this is called.
     */
    fun inject(activity: ChangeUpdateAddActivity)
}
