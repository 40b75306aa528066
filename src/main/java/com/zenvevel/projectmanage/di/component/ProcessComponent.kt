/*
 * Dagger component for ProcessActivity, taking ProcessModule bindings and AppComponent objects
 * under @ActivityScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ProcessModule
import com.zenvevel.projectmanage.mvp.ui.activity.ProcessActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ProcessComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProcessModule::class])
interface ProcessComponent {
    /**
     * Sets the activity's injected fields; run this before they are read.
     */
    fun inject(activity: ProcessActivity?)
}
