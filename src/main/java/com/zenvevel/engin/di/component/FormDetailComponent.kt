/*
 * Dagger component that injects FormDetailActivity with the bindings provided by FormDetailModule.
 */
package com.zenvevel.engin.di.component

import com.zenvevel.engin.di.module.FormDetailModule
import com.zenvevel.engin.mvp.ui.activity.FormDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * Depends on AppComponent, and ActivityScope keeps one scoped instance per component.
 */
@ActivityScope
@Component(modules = arrayOf(FormDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface FormDetailComponent {

    fun inject(activity: FormDetailActivity)
}
