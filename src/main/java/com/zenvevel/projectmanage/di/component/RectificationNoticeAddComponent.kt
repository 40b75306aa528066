/*
 * Dagger component for RectificationNoticeAddActivity under @ActivityScope;
 * RectificationNoticeAddModule supplies the screen's bindings, and AppComponent supplies only what
 * its provision methods expose.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificationNoticeAddModule
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.RectificationNoticeAddComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RectificationNoticeAddModule::class])
interface RectificationNoticeAddComponent {
    fun inject(activity: RectificationNoticeAddActivity?)
}
