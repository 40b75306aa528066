/*
 * Fragment-scoped Dagger component combining AppComponent with SafeCommunicationModule to inject
 * SafeCommunicationFragment.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeCommunicationModule
import com.zenvevel.safe.mvp.ui.fragment.SafeCommunicationFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeCommunicationModule::class))
interface SafeCommunicationComponent {
    fun inject(fragment: SafeCommunicationFragment)
}
