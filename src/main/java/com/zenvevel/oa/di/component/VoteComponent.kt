/*
 * Dagger component that injects VoteActivity using AppComponent and VoteModule, one scoped set per
 * component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.VoteModule
import com.zenvevel.oa.mvp.ui.activity.VoteActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VoteModule::class])
interface VoteComponent {
    fun inject(activity: VoteActivity)
}
