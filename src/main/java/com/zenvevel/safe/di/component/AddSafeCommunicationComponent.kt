/*
 * Activity-scoped Dagger component: AppComponent supplies shared bindings,
 * AddSafeCommunicationModule the screen's own, and inject fills AddSafeCommunicationActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.AddSafeCommunicationModule
import com.zenvevel.safe.mvp.ui.activity.AddSafeCommunicationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AddSafeCommunicationModule::class))
interface AddSafeCommunicationComponent {
    fun inject(activity: AddSafeCommunicationActivity)
}
