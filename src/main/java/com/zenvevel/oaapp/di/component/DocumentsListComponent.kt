/*
 * Activity-scoped Dagger component that builds DocumentsListActivity's dependencies from
 * DocumentsListModule and the AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.DocumentsListModule
import com.zenvevel.oaapp.mvp.ui.activity.DocumentsListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(DocumentsListModule::class), dependencies = arrayOf(AppComponent::class))
interface DocumentsListComponent {
    fun inject(activity: DocumentsListActivity)
}
