/*
 * Declares the activity-scoped Dagger graph for WorkContactReplyActivity, combining AppComponent's
 * exposed bindings with those of WorkContactReplyModule.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.WorkContactReplyModule
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WorkContactReplyModule::class])
interface WorkContactReplyComponent {
    fun inject(activity: WorkContactReplyActivity)
}
