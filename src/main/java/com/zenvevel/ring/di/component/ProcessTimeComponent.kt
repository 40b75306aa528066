/*
 * Fragment-scoped Dagger component that injects ProcessTimeFragment using ProcessTimeModule and
 * AppComponent's exposed bindings. An AppComponent must be given before build().
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.ProcessTimeModule
import com.zenvevel.ring.mvp.ui.fragment.ProcessTimeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(ProcessTimeModule::class), dependencies = arrayOf(AppComponent::class))
interface ProcessTimeComponent {
    fun inject(fragment: ProcessTimeFragment)
}
