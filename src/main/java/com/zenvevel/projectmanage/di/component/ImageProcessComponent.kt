/*
 * Dagger component for ImageProcessFragment; ImageProcessModule provides its bindings and
 * AppComponent the app-level ones, with @FragmentScope objects made once per component.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ImageProcessModule
import com.zenvevel.projectmanage.mvp.ui.fragment.ImageProcessFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ImageProcessComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ImageProcessModule::class])
interface ImageProcessComponent {
    fun inject(fragment: ImageProcessFragment?)
}
