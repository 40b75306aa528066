/*
 * Dagger component scoped to one fragment, layering ProcessRankModule bindings over what
 * AppComponent exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.ProcessRankModule
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessRankFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ProcessRankModule::class], dependencies = [AppComponent::class])
interface ProcessRankComponent {
    /**
     * Fills ProcessRankFragment's injected fields; it must run before those fields are read.
     */
    fun inject(fragment: ProcessRankFragment)
}
