/*
 * Dagger graph for MaterialFragment that joins MaterialModule with AppComponent's exposed
 * bindings.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.MaterialModule
import com.zenvevel.km.mvp.ui.fragment.MaterialFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * The fragment's graph uses ActivityScope to match the scope on MaterialModule's providers.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MaterialModule::class])
interface MaterialComponent {
    fun inject(fragment: MaterialFragment)
}
