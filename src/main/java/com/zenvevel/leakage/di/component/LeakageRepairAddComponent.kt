/*
 * Dagger component for LeakageRepairAddActivity, built from LeakageRepairAddModule and
 * AppComponent; inject fills the activity's members, and each @ActivityScope binding is created
 * once per component.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageRepairAddModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageRepairAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageRepairAddModule::class], dependencies = [AppComponent::class])
interface LeakageRepairAddComponent {

	fun inject(activity: LeakageRepairAddActivity)
}
