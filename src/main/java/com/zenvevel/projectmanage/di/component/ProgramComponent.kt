/*
 * Dagger component for ProgramFragment, built from ProgramModule and AppComponent under
 * @FragmentScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ProgramModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ProgramFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ProgramComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProgramModule::class])
interface ProgramComponent {
    fun inject(fragment: ProgramFragment?)
}
