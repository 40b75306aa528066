/*
 * Dagger component that supplies InternalDocumentsDetailActivity using
 * InternalDocumentsDetailModule plus the AppComponent, in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.InternalDocumentsDetailModule
import com.zenvevel.oaapp.mvp.ui.activity.InternalDocumentsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InternalDocumentsDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface InternalDocumentsDetailComponent {
    fun inject(activity: InternalDocumentsDetailActivity)
}
