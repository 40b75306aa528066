/*
 * Activity-scoped Dagger component that combines ReplyRecheckModule with the bindings AppComponent
 * exports and injects them into ReplyRecheckActivity.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.ReplyRecheckModule
import com.zenvevel.quality.mvp.ui.activity.ReplyRecheckActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ReplyRecheckModule::class])
interface ReplyRecheckComponent{
    fun inject(activity: ReplyRecheckActivity)
}
