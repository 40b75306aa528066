/*
 * Dagger component for SealDetailActivity; AppComponent and a SealDetailModule instance must be
 * passed to its builder.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.SealDetailModule
import com.zenvevel.oa.mvp.ui.activity.SealDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SealDetailModule::class])
interface SealDetailComponent {
    fun inject(activity: SealDetailActivity)
}
