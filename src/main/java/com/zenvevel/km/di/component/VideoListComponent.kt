/*
 * Dagger graph for VideoListActivity that joins VideoListModule with AppComponent's exposed
 * bindings under activity scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.VideoListModule
import com.zenvevel.km.mvp.ui.activity.VideoListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VideoListModule::class])
interface VideoListComponent {
    fun inject(activity: VideoListActivity)
}
