/*
 * Dagger graph for ProgramFragment that joins ProgramModule with AppComponent's exposed bindings.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.ProgramModule
import com.zenvevel.km.mvp.ui.fragment.ProgramFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * ActivityScope here matches the scope on ProgramModule's providers, even though the target is a
 * fragment.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProgramModule::class])
interface ProgramComponent {
    fun inject(fragment: ProgramFragment)
}
