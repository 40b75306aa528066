/*
 * Activity-scoped Dagger component joining ReplyRectificationModule to AppComponent's exported
 * bindings; inject must run on ReplyRectificationActivity before its injected fields are used.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.ReplyRectificationModule
import com.zenvevel.quality.mvp.ui.activity.ReplyRectificationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component( dependencies = [AppComponent::class],modules = [ReplyRectificationModule::class])

interface ReplyRectificationComponent {
    fun inject(activity: ReplyRectificationActivity)
}
