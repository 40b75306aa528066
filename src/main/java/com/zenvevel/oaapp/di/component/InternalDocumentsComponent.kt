/*
 * Activity-scoped Dagger component that wires InternalDocumentsActivity from
 * InternalDocumentsModule and the app-wide AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.InternalDocumentsModule
import com.zenvevel.oaapp.mvp.ui.activity.InternalDocumentsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InternalDocumentsModule::class), dependencies = arrayOf(AppComponent::class))
interface InternalDocumentsComponent {
    fun inject(activity: InternalDocumentsActivity)
}
