/*
 * Dagger component for JklcExcelFragment under @FragmentScope; bindings come from JklcExcelModule
 * and from AppComponent's provision methods.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.JklcExcelModule
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcExcelFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.JklcExcelComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [JklcExcelModule::class])
interface JklcExcelComponent {
    fun inject(fragment: JklcExcelFragment?)
}
