/*
 * This activity-scoped Dagger component combines EmailBoxModule's bindings with those AppComponent
 * exposes, and it fills an EmailBoxActivity's injected fields.
 */
package com.zenvevel.email.di.component

import com.zenvevel.email.di.module.EmailBoxModule
import com.zenvevel.email.mvp.ui.activity.EmailBoxActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(EmailBoxModule::class), dependencies = arrayOf(AppComponent::class))
interface EmailBoxComponent {
    fun inject(activity: EmailBoxActivity)
}
