/*
 * Dagger component at fragment scope that combines IllnessListModule with the shared AppComponent.
 */
package com.zenvevel.laborunion.di.component

import com.zenvevel.laborunion.di.module.IllnessListModule
import com.zenvevel.laborunion.mvp.ui.fragment.IllnessListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [IllnessListModule::class], dependencies = [AppComponent::class])
interface IllnessListComponent {
    fun inject(fragment: IllnessListFragment)
}
