/*
 * Dagger component for RectificatuionNoticeReplyActivity, separate from
 * RectificationNoticeReplyComponent, with bindings from RectificatuionNoticeReplyModule and
 * AppComponent under @ActivityScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificatuionNoticeReplyModule
import com.zenvevel.projectmanage.mvp.ui.activity.RectificatuionNoticeReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.RectificatuionNoticeReplyComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RectificatuionNoticeReplyModule::class])
interface RectificatuionNoticeReplyComponent {
    fun inject(activity: RectificatuionNoticeReplyActivity?)
}
