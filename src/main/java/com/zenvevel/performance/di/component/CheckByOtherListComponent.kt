/*
 * Dagger component, annotated FragmentScope, that injects CheckByOtherListActivity from
 * CheckByOtherListModule and AppComponent.
 */
package com.zenvevel.performance.di.component

import com.zenvevel.performance.di.module.CheckByOtherListModule
import com.zenvevel.performance.mvp.ui.activity.CheckByOtherListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(CheckByOtherListModule::class), dependencies = arrayOf(AppComponent::class))
interface CheckByOtherListComponent {
    /**
     * Injected members are usable only after this call.
     */
    fun inject(activity: CheckByOtherListActivity)
}
