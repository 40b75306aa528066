/*
 * Dagger component for ContactDetailActivity; a new instance yields fresh @ActivityScope objects
 * from ContactDetailModule, and app-level objects come through AppComponent.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactDetailModule
import com.zenvevel.projectmanage.mvp.ui.activity.ContactDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ContactDetailComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ContactDetailModule::class])
interface ContactDetailComponent {
    fun inject(activity: ContactDetailActivity?)
}
