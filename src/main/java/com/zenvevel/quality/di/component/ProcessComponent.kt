/*
 * Fragment-scoped Dagger component that joins AppComponent and ProcessModule for ProcessFragment.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.ProcessModule
import com.zenvevel.quality.mvp.ui.fragment.ProcessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProcessModule::class])
interface ProcessComponent {
    /**
     * Fills the fragment's injected fields before they are used.
     */
    fun inject(fragment: ProcessFragment)
}
