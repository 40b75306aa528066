/*
 * Fragment-scoped Dagger component that joins AppComponent and TechnicalModule for
 * TechnicalFragment.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.TechnicalModule
import com.zenvevel.quality.mvp.ui.fragment.TechnicalFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [TechnicalModule::class])
interface TechnicalComponent {
    /**
     * Call it before the fragment reads any injected field.
     */
    fun inject(fragment: TechnicalFragment)
}
