/*
 * Dagger component for InternalDocumentsAddActivity that combines InternalDocumentsAddModule with
 * the shared AppComponent in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.InternalDocumentsAddModule
import com.zenvevel.oaapp.mvp.ui.activity.InternalDocumentsAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InternalDocumentsAddModule::class), dependencies = arrayOf(AppComponent::class))
interface InternalDocumentsAddComponent {
    fun inject(activity: InternalDocumentsAddActivity)
}
