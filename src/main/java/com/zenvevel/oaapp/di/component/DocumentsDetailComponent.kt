/*
 * Dagger component that supplies DocumentsDetailActivity from DocumentsDetailModule plus the
 * AppComponent, in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.DocumentsDetailModule
import com.zenvevel.oaapp.mvp.ui.activity.DocumentsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DocumentsDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface DocumentsDetailComponent {
    fun inject(activity: DocumentsDetailActivity)
}
