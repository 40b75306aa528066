/*
 * Dagger graph for PlanChooseFragment that combines PlanChooseModule with AppComponent's exposed
 * bindings under fragment scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.PlanChooseModule
import com.zenvevel.km.mvp.ui.fragment.PlanChooseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PlanChooseModule::class])
interface PlanChooseComponent {
    /**
     * Injects the fragment; a new component instance yields new scoped instances.
     */
    fun inject(fragment: PlanChooseFragment)
}
