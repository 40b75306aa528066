/*
 * Dagger component, annotated FragmentScope, that injects CheckSelfListActivity from
 * CheckSelfListModule and AppComponent.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.CheckSelfListModule
import com.zenvevel.performance.mvp.ui.activity.CheckSelfListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(CheckSelfListModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckSelfListComponent {
    /**
     * Injected members are usable only after this call.
     */
    fun inject(activity: CheckSelfListActivity)
}
