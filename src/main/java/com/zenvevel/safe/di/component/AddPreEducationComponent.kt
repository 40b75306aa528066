/*
 * Activity-scoped Dagger component joining AppComponent's bindings with AddPreEducationModule's,
 * used to fill the injected fields of AddPreEducationActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.AddPreEducationModule
import com.zenvevel.safe.mvp.ui.activity.AddPreEducationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AddPreEducationModule::class))
interface AddPreEducationComponent {
    fun inject(activity: AddPreEducationActivity)
}
