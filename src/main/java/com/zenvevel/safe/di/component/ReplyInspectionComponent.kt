/*
 * Activity-scoped Dagger component whose one module, ReplyInspectionModule, serves two screens:
 * the two inject overloads fill ReplyRectificationActivity or ReplyRecheckActivity, each backed by
 * AppComponent.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.ReplyInspectionModule
import com.zenvevel.safe.mvp.ui.activity.ReplyRecheckActivity
import com.zenvevel.safe.mvp.ui.activity.ReplyRectificationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ReplyInspectionModule::class))
interface ReplyInspectionComponent {
    fun inject(activity: ReplyRectificationActivity)

    fun inject(activity: ReplyRecheckActivity)
}
