/*
 * Dagger graph for BuildTypeFragment that joins BuildTypeModule with the bindings exposed by
 * AppComponent, under fragment scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.BuildTypeModule
import com.zenvevel.km.mvp.ui.fragment.BuildTypeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [BuildTypeModule::class])
interface BuildTypeComponent {
    fun inject(fragment: BuildTypeFragment)
}
