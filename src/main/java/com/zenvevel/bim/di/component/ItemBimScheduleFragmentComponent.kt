/*
 * Dagger component that builds the schedule item fragment's graph from its module plus whatever
 * AppComponent exposes.
 */
package com.zenvevel.bim.di.component

import com.zenvevel.bim.di.module.ItemBimScheduleFragmentModule
import com.zenvevel.bim.mvp.ui.fragment.ItemBimScheduleFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ItemBimScheduleFragmentModule::class])
interface ItemBimScheduleFragmentComponent {
    fun inject(fragment: ItemBimScheduleFragment)
}
