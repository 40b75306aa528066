/*
 * Activity-scoped Dagger component that supplies AnnouncementDetailActivity from
 * AnnouncementDetailModule plus the app-wide AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.AnnouncementDetailModule
import com.zenvevel.oaapp.mvp.ui.activity.AnnouncementDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(AnnouncementDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface AnnouncementDetailComponent {
    fun inject(activity: AnnouncementDetailActivity)
}
