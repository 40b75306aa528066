/*
 * Dagger component that injects CommentActivity, taking shared bindings from AppComponent and
 * screen bindings from CommentModule.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.CommentModule
import com.zenvevel.oa.mvp.ui.activity.CommentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CommentModule::class])
interface CommentComponent {
    fun inject(activity: CommentActivity)
}
