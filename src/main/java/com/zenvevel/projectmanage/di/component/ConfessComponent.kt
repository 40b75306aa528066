/*
 * Dagger component for ConfessFragment that combines ConfessModule bindings with the objects
 * AppComponent exposes; @FragmentScope bindings are built once per component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ConfessModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ConfessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ConfessComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ConfessModule::class])
interface ConfessComponent {
    fun inject(fragment: ConfessFragment?)
}
