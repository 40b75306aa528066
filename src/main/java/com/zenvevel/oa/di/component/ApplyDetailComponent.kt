/*
 * Dagger component that fills the @Inject fields of an ApplyDetailActivity from AppComponent and
 * ApplyDetailModule, under one activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ApplyDetailModule
import com.zenvevel.oa.mvp.ui.activity.ApplyDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ApplyDetailModule::class])
interface ApplyDetailComponent {
    fun inject(activity: ApplyDetailActivity)
}
