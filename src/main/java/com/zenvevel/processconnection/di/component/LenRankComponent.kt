/*
 * Dagger component scoped to one fragment, layering LenRankModule bindings over what AppComponent
 * exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.LenRankModule
import com.zenvevel.processconnection.mvp.ui.fragment.LenRankFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [LenRankModule::class], dependencies = [AppComponent::class])
interface LenRankComponent {
    /**
     * Fills LenRankFragment's injected fields; it must run before those fields are read.
     */
    fun inject(fragment: LenRankFragment)
}
