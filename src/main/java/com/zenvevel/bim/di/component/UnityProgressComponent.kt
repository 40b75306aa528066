/*
 * Dagger component that wires UnityProgressModule's view, model and adapter, along with
 * AppComponent's exposed bindings, into UnityProgressFragment.
 */
package com.zenvevel.bim.di.component

import com.zenvevel.bim.di.module.UnityProgressModule
import com.zenvevel.bim.mvp.ui.fragment.UnityProgressFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [UnityProgressModule::class])
interface UnityProgressComponent {
    /**
     * Must run before the fragment touches any injected field.
     */
    fun inject(fragment: UnityProgressFragment)
}
