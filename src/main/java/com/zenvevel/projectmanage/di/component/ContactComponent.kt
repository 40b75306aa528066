/*
 * Builds ContactActivity's dependencies under @ActivityScope, taking shared objects only from what
 * AppComponent exposes and the rest from ContactModule.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactModule
import com.zenvevel.projectmanage.mvp.ui.activity.ContactActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ContactComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ContactModule::class])
interface ContactComponent {
    /**
     * Must run before the activity reads any injected field.
     */
    fun inject(activity: ContactActivity?)
}
