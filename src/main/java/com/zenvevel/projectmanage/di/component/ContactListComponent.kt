/*
 * Dagger component for ContactListFragment under @FragmentScope; ContactListModule supplies the
 * screen's bindings, and AppComponent supplies only what its provision methods expose.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactListModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ContactListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ContactListComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ContactListModule::class])
interface ContactListComponent {
    fun inject(fragment: ContactListFragment?)
}
