/*
 * Activity-scoped Dagger component that wires DocumentsDealDetailActivity using
 * DocumentsDealDetailModule and the shared AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.DocumentsDealDetailModule
import com.zenvevel.oaapp.mvp.ui.activity.DocumentsDealDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DocumentsDealDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface DocumentsDealDetailComponent {
    fun inject(activity: DocumentsDealDetailActivity)
}
