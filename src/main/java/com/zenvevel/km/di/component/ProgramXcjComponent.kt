/*
 * Dagger graph for ProgramXcjFragment that joins ProgramXcjModule with AppComponent's exposed
 * bindings under fragment scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.ProgramXcjModule
import com.zenvevel.km.mvp.ui.fragment.ProgramXcjFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProgramXcjModule::class])
interface ProgramXcjComponent {
    /**
     * Injects the fragment; its scoped adapter lives as long as this component instance.
     */
    fun inject(fragment: ProgramXcjFragment)
}
