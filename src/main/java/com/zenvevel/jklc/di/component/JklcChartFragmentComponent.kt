/*
 * Dagger graph of JklcChartFragmentFragment: AppComponent's bindings plus JklcChartFragmentModule
 * at FragmentScope, one scoped instance per built component; inject fills the fragment's @Inject
 * fields.
 */
package com.zenvevel.jklc.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.jklc.di.module.JklcChartFragmentModule
import com.zenvevel.jklc.mvp.ui.fragment.JklcChartFragmentFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [JklcChartFragmentModule::class])
interface JklcChartFragmentComponent {
    fun inject(fragment: JklcChartFragmentFragment)
}
