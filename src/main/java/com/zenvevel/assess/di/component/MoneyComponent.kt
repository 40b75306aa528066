/*
 * Dagger component that injects MoneyFragment from MoneyModule and from the bindings AppComponent
 * exposes.
 */
package com.zenvevel.assess.di.component

import com.zenvevel.assess.di.module.MoneyModule
import com.zenvevel.assess.mvp.ui.fragment.MoneyFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * FragmentScope caches each scoped binding once per component instance.
 */
@FragmentScope
@Component(modules = [(MoneyModule::class)], dependencies = [(AppComponent::class)])
interface MoneyComponent {
    fun inject(fragment: MoneyFragment)

}
