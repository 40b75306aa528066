/*
 * Activity-scoped Dagger component that wires InformationResourceActivity from
 * InformationResourceModule and the app-wide AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.InformationResourceModule
import com.zenvevel.oaapp.mvp.ui.activity.InformationResourceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InformationResourceModule::class), dependencies = arrayOf(AppComponent::class))
interface InformationResourceComponent {
    fun inject(activity: InformationResourceActivity)
}
