/*
 * Dagger component that builds PlanProcessFragment's graph from PlanProcessModule and
 * AppComponent, keeping @FragmentScope bindings single per component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.PlanProcessModule
import com.zenvevel.projectmanage.mvp.ui.fragment.PlanProcessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.PlanProcessComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PlanProcessModule::class])
interface PlanProcessComponent {
    fun inject(fragment: PlanProcessFragment?)
}
