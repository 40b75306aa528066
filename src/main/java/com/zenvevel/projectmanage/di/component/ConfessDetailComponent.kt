/*
 * Dagger component that wires ConfessDetailActivity from ConfessDetailModule and AppComponent;
 * @ActivityScope bindings live as long as this component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ConfessDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.ConfessDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ConfessDetailComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ConfessDetailModule::class])
interface ConfessDetailComponent {
    fun inject(activity: ConfessDetailActivity?)
}
