/*
 * Wires DocumentDetailActivity's dependencies from DocumentDetailModule and AppComponent, with
 * @ActivityScope bindings shared within one component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.DocumentDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.DocumentDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.DocumentDetailComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DocumentDetailModule::class])
interface DocumentDetailComponent {
    fun inject(activity: DocumentDetailActivity?)
}
