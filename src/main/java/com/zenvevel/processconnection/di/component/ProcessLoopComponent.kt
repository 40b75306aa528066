/*
 * Dagger component scoped to one fragment, layering ProcessLoopModule bindings over what
 * AppComponent exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.ProcessLoopModule
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessLoopFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ProcessLoopModule::class], dependencies = [AppComponent::class])
interface ProcessLoopComponent {
    /**
     * Fills ProcessLoopFragment's injected fields; it must run before those fields are read.
     */
    fun inject(fragment: ProcessLoopFragment)
}
