/*
 * Dagger component wiring RectificationNoticeDetailActivity from RectificationNoticeDetailModule
 * plus AppComponent; each @ActivityScope binding is created once per component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificationNoticeDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.RectificationNoticeDetailComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RectificationNoticeDetailModule::class])
interface RectificationNoticeDetailComponent {
    /**
     * Fills the activity's injected fields, which stay unset until this call.
     */
    fun inject(activity: RectificationNoticeDetailActivity?)
}
