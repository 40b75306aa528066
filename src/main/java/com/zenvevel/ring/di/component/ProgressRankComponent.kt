/*
 * Fragment-scoped Dagger component that fills ProgressRankFragment's injected fields from
 * ProgressRankModule plus AppComponent's bindings. It requires an AppComponent to build.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.ProgressRankModule
import com.zenvevel.ring.mvp.ui.fragment.ProgressRankFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(ProgressRankModule::class), dependencies = arrayOf(AppComponent::class))
interface ProgressRankComponent {
    fun inject(fragment: ProgressRankFragment)
}
