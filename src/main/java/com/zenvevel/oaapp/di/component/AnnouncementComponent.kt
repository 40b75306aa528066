/*
 * Activity-scoped Dagger component that builds AnnouncementActivity's dependencies from
 * AnnouncementModule and the shared AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.AnnouncementModule
import com.zenvevel.oaapp.mvp.ui.activity.AnnouncementActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(AnnouncementModule::class), dependencies = arrayOf(AppComponent::class))
interface AnnouncementComponent {
    fun inject(activity: AnnouncementActivity)
}
