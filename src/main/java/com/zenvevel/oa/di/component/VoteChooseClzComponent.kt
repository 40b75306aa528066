/*
 * Dagger component that injects VoteChooseClzActivity; AppComponent and a VoteChooseClzModule
 * instance must be handed to its builder.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.VoteChooseClzModule
import com.zenvevel.oa.mvp.ui.activity.VoteChooseClzActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VoteChooseClzModule::class])
interface VoteChooseClzComponent {
    fun inject(activity: VoteChooseClzActivity)
}
