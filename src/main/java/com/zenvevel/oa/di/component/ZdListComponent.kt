/*
 * Dagger component for ZdListFragment combining ZdListModule with AppComponent's exposed bindings,
 * scoped with FragmentScope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ZdListModule
import com.zenvevel.oa.mvp.ui.fragment.ZdListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ZdListModule::class])
interface ZdListComponent {
    /**
     * Sets the fragment's injected fields; they are unset until this runs.
     */
    fun inject(fragment: ZdListFragment)
}
