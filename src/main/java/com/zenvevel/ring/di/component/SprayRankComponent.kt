/*
 * Fragment-scoped Dagger component that injects SprayRankFragment using SprayRankModule plus the
 * bindings AppComponent exposes. An AppComponent is required before build().
 */
package com.zenvevel.ring.di.component

import com.zenvevel.ring.di.module.SprayRankModule
import com.zenvevel.ring.mvp.ui.fragment.SprayRankFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(SprayRankModule::class), dependencies = arrayOf(AppComponent::class))
interface SprayRankComponent {
    fun inject(fragment: SprayRankFragment)
}
