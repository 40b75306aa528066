/*
 * Fragment-scoped Dagger component that injects LenRankFragment from LenRankModule and
 * AppComponent's exposed bindings. An AppComponent is required to build it.
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.LenRankModule
import com.zenvevel.ring.mvp.ui.fragment.LenRankFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(LenRankModule::class), dependencies = arrayOf(AppComponent::class))
interface LenRankComponent {
    fun inject(fragment: LenRankFragment)
}
