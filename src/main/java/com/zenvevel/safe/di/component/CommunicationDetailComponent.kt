/*
 * Activity-scoped Dagger component that pairs AppComponent with CommunicationDetailModule and
 * fills the injected fields of CommunicationDetailActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.CommunicationDetailModule
import com.zenvevel.safe.mvp.ui.activity.CommunicationDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CommunicationDetailModule::class))
interface CommunicationDetailComponent {
    fun inject(activity: CommunicationDetailActivity)
}
