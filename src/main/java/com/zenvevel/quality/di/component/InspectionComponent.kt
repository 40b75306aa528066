/*
 * Fragment-scoped Dagger component joining AppComponent and InspectionModule to supply
 * InspectionFragment's dependencies.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.InspectionModule
import com.zenvevel.quality.mvp.ui.fragment.InspectionFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [InspectionModule::class])
interface InspectionComponent {
    /**
     * Call it before the fragment reads any injected field.
     */
    fun inject(fragment: InspectionFragment)
}
