/*
 * Dagger component for DocumentsTextContentActivity that joins DocumentsTextContentModule with the
 * shared AppComponent in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.DocumentsTextContentModule
import com.zenvevel.oaapp.mvp.ui.activity.DocumentsTextContentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DocumentsTextContentModule::class), dependencies = arrayOf(AppComponent::class))
interface DocumentsTextContentComponent {
    fun inject(activity: DocumentsTextContentActivity)
}
