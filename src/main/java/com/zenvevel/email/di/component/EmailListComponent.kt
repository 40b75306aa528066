/*
 * This fragment-scoped Dagger component combines EmailListModule's bindings with AppComponent's,
 * and it fills an EmailListFragment's injected fields.
 */
package com.zenvevel.email.di.component

import com.zenvevel.email.di.module.EmailListModule
import com.zenvevel.email.mvp.ui.fragment.EmailListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(EmailListModule::class), dependencies = arrayOf(AppComponent::class))
interface EmailListComponent {
    fun inject(fragment: EmailListFragment)
}
