/*
 * Dagger component for LeakageRepairRecordActivity: LeakageRepairRecordModule supplies the view,
 * the model and the adapter, and AppComponent supplies its exposed bindings, such as the
 * IRepositoryManager that LeakageRepairRecordModel's constructor needs.
 */
package com.zenvevel.leakage.di.component

import com.zenvevel.leakage.di.module.LeakageRepairRecordModule
import com.zenvevel.leakage.mvp.ui.activity.LeakageRepairRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LeakageRepairRecordModule::class], dependencies = [AppComponent::class])
interface LeakageRepairRecordComponent {

	fun inject(activity: LeakageRepairRecordActivity)
}
