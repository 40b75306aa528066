/*
 * Dagger component that combines ProgressBasicModule with the app-wide AppComponent to inject
 * ProgressBasicFragment.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.ProgressBasicModule
import com.zenvevel.log.mvp.ui.fragment.ProgressBasicFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [ProgressBasicModule::class], dependencies = [AppComponent::class])
interface ProgressBasicComponent {

	fun inject(fragment: ProgressBasicFragment)
}
