/*
 * Dagger component for DocumentFragment that merges DocumentModule with AppComponent;
 * @FragmentScope objects are single per component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.DocumentModule
import com.zenvevel.projectmanage.mvp.ui.fragment.DocumentFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.DocumentComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [DocumentModule::class])
interface DocumentComponent {
    /**
     * Fills the fragment's injected fields, which are unset before this call.
     */
    fun inject(fragment: DocumentFragment?)
}
