/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with
 * ChangeUpdateDetailModule's view and model bindings for the detail screen.
 */
package com.zenvevel.engin.changemanage.di.component

import com.zenvevel.engin.changemanage.di.module.ChangeUpdateDetailModule
import com.zenvevel.engin.changemanage.mvp.ui.activity.ChangeUpdateDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangeUpdateDetailModule::class])
interface ChangeUpdateDetailComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this is called.
     */
    fun inject(activity: ChangeUpdateDetailActivity)
}
