/*
 * Fragment-scoped Dagger component that injects ProcessLoopFragment from ProcessLoopModule and
 * AppComponent's exposed bindings. Building it requires an AppComponent instance.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.ProcessLoopModule
import com.zenvevel.ring.mvp.ui.fragment.ProcessLoopFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(ProcessLoopModule::class), dependencies = arrayOf(AppComponent::class))
interface ProcessLoopComponent {
    fun inject(fragment: ProcessLoopFragment)
}
