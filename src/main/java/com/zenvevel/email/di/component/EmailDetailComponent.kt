/*
 * This activity-scoped Dagger component combines EmailDetailModule's bindings with AppComponent's,
 * and it fills an EmailDetailActivity's injected fields.
 */
package com.zenvevel.email.di.component

import com.zenvevel.email.di.module.EmailDetailModule
import com.zenvevel.email.mvp.ui.activity.EmailDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(EmailDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface EmailDetailComponent {
    fun inject(activity: EmailDetailActivity)
}
