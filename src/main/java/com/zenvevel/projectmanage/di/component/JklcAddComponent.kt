/*
 * Dagger component for JklcAddActivity, combining JklcAddModule with AppComponent under
 * @ActivityScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.JklcAddModule
import com.zenvevel.projectmanage.mvp.ui.activity.JklcAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.JklcAddComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JklcAddModule::class])
interface JklcAddComponent {
    fun inject(activity: JklcAddActivity?)
}
