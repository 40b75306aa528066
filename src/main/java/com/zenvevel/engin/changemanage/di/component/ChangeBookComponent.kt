/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with ChangeBookModule's
 * view, model and adapter bindings.
 */
package com.zenvevel.engin.changemanage.di.component

import com.zenvevel.engin.changemanage.di.module.ChangeBookModule
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeBookActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @desc 变更台账列表
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeBookModule::class])
interface ChangeBookComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this is called.
     */
    fun inject(activity: ChangeBookActivity)
}
