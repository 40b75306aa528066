/*
 * Fragment-scoped Dagger component joining AppComponent and VideoMonitorFragmentModule to inject
 * VideoMonitorFragment.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.VideoMonitorFragmentModule
import com.zenvevel.safe.mvp.ui.fragment.VideoMonitorFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VideoMonitorFragmentModule::class))
interface VideoMonitorFragmentComponent {
    fun inject(fragment: VideoMonitorFragment)
}
