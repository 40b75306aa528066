/*
 * Activity-scoped Dagger component that builds InformationResourceSearchActivity's dependencies
 * from InformationResourceSearchModule and the AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.InformationResourceSearchModule
import com.zenvevel.oaapp.mvp.ui.activity.InformationResourceSearchActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InformationResourceSearchModule::class), dependencies = arrayOf(AppComponent::class))
interface InformationResourceSearchComponent {
    fun inject(activity: InformationResourceSearchActivity)
}
