/*
 * Dagger graph for LabourFragment that joins LabourModule with AppComponent's exposed bindings
 * under fragment scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.LabourModule
import com.zenvevel.km.mvp.ui.fragment.LabourFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LabourModule::class])
interface LabourComponent {
    /**
     * Injects the fragment; each scoped binding is created once per component instance.
     */
    fun inject(fragment: LabourFragment)
}
