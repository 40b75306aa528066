/*
 * Dagger component for DocumentManagementActivity that combines DocumentManagementModule with the
 * AppComponent dependency in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.DocumentManagementModule
import com.zenvevel.oaapp.mvp.ui.activity.DocumentManagementActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DocumentManagementModule::class), dependencies = arrayOf(AppComponent::class))
interface DocumentManagementComponent {
    fun inject(activity: DocumentManagementActivity)
}
