/*
 * Dagger graph of JklcExcelFragmentFragment: AppComponent's bindings plus JklcExcelFragmentModule,
 * adapter included, at FragmentScope; inject fills the fragment's @Inject fields, one scoped
 * instance per component.
 */
package com.zenvevel.jklc.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.jklc.di.module.JklcExcelFragmentModule
import com.zenvevel.jklc.mvp.ui.fragment.JklcExcelFragmentFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [JklcExcelFragmentModule::class])
interface JklcExcelFragmentComponent {
    fun inject(fragment: JklcExcelFragmentFragment)
}
