/*
 * Dagger component for JklcChartFragment, drawing on JklcChartModule and on what AppComponent
 * exposes, scoped with @FragmentScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.JklcChartModule
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcChartFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.JklcChartComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [JklcChartModule::class])
interface JklcChartComponent {
    /**
     * Populates the fragment's injected fields; call this before reading them.
     */
    fun inject(fragment: JklcChartFragment?)
}
