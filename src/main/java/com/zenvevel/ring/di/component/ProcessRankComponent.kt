/*
 * Fragment-scoped Dagger component that fills ProcessRankFragment's fields from ProcessRankModule
 * plus AppComponent's bindings. Its builder needs the AppComponent dependency set.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.ProcessRankModule
import com.zenvevel.ring.mvp.ui.fragment.ProcessRankFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(ProcessRankModule::class), dependencies = arrayOf(AppComponent::class))
interface ProcessRankComponent {
    fun inject(fragment: ProcessRankFragment)
}
