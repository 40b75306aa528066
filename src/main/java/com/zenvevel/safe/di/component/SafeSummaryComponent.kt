/*
 * Fragment-scoped Dagger component that injects SafeSummaryFragment from AppComponent and
 * SafeSummaryModule.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeSummaryModule
import com.zenvevel.safe.mvp.ui.fragment.SafeSummaryFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeSummaryModule::class))
interface SafeSummaryComponent {
    fun inject(fragment: SafeSummaryFragment)
}
