/*
 * Fragment-scoped Dagger graph on AppComponent and TransferModule that injects TransferFragment.
 * The module, holding the view, must be supplied when building.
 */
package com.zenvevel.transfer.di.component

import com.zenvevel.transfer.di.module.TransferModule
import com.zenvevel.transfer.mvp.ui.fragment.TransferFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [TransferModule::class])
interface TransferComponent {
    fun inject(fragment: TransferFragment)
}
