/*
 * Declares the fragment-scoped Dagger graph for WorkContactListFragment, drawing shared bindings
 * from AppComponent and screen bindings from WorkContactListModule.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.WorkContactListModule
import com.zenvevel.projectmanage.mvp.ui.fragment.WorkContactListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [WorkContactListModule::class])
interface WorkContactListComponent {
    fun inject(fragment: WorkContactListFragment)
}
