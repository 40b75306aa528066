/*
 * Dagger component for TechnicalDetailActivity, combining TechnicalDetailModule with the objects
 * AppComponent exposes, scoped by @ActivityScope.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.TechnicalDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.TechnicalDetailComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TechnicalDetailModule::class])
interface TechnicalDetailComponent {
    fun inject(activity: TechnicalDetailActivity?)
}
