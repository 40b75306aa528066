/*
 * Dagger component for VoteAddActivity, combining AppComponent dependency bindings with
 * VoteAddModule, scoped per component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.VoteAddModule
import com.zenvevel.oa.mvp.ui.activity.VoteAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VoteAddModule::class])
interface VoteAddComponent {
    fun inject(activity: VoteAddActivity)
}
