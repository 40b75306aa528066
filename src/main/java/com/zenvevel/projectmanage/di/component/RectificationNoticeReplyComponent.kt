/*
 * Dagger component building RectificationNoticeReplyActivity's graph from
 * RectificationNoticeReplyModule and AppComponent; @ActivityScope objects are shared within one
 * component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificationNoticeReplyModule
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.RectificationNoticeReplyComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RectificationNoticeReplyModule::class])
interface RectificationNoticeReplyComponent {
    /**
     * Injects the activity; run this before it reads any injected field.
     */
    fun inject(activity: RectificationNoticeReplyActivity?)
}
