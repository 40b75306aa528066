/*
 * Dagger component for VoteDetailActivity, merging AppComponent bindings with VoteDetailModule
 * under the activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.VoteDetailModule
import com.zenvevel.oa.mvp.ui.activity.VoteDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VoteDetailModule::class])
interface VoteDetailComponent {
    fun inject(activity: VoteDetailActivity)
}
