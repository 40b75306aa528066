/*
 * Dagger component that assembles the vote list fragment from VoteListModule and whatever
 * AppComponent exposes, holding FragmentScope bindings once per instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.VoteListModule
import com.zenvevel.oa.mvp.ui.fragment.VoteListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [VoteListModule::class])
interface VoteListComponent {
    /**
     * Fills the fragment's injectable members; they stay unset until this call runs.
     */
    fun inject(fragment: VoteListFragment)
}
