/*
 * Dagger component that wires ZDDetailActivity from ZDDetailModule plus AppComponent's exposed
 * bindings, holding one instance per ActivityScope binding.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ZDDetailModule
import com.zenvevel.oa.mvp.ui.activity.ZDDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ZDDetailModule::class])
interface ZDDetailComponent {
    /**
     * Populates the activity's injectable members; call before any of them is read.
     */
    fun inject(activity: ZDDetailActivity)
}
