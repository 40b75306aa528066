/*
 * Dagger component scoped to one fragment, layering ProcessTimeModule bindings over what
 * AppComponent exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.ProcessTimeModule
import com.zenvevel.processconnection.mvp.ui.fragment.ProcessTimeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ProcessTimeModule::class], dependencies = [AppComponent::class])
interface ProcessTimeComponent {
    /**
     * Fills ProcessTimeFragment's injected fields; it must run before those fields are read.
     */
    fun inject(fragment: ProcessTimeFragment)
}
