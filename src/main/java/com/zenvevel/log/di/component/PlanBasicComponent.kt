/*
 * Dagger component that combines PlanBasicModule with the app-wide AppComponent to inject
 * PlanBasicFragment.
 */
package com.zenvevel.log.di.component

import com.zenvevel.log.di.module.PlanBasicModule
import com.zenvevel.log.mvp.ui.fragment.PlanBasicFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [PlanBasicModule::class], dependencies = [AppComponent::class])
interface PlanBasicComponent {

	fun inject(fragment: PlanBasicFragment)
}
