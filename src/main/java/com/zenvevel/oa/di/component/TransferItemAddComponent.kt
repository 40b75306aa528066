/*
 * Dagger component that injects TransferItemAddActivity, built from an AppComponent dependency and
 * a TransferItemAddModule instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.TransferItemAddModule
import com.zenvevel.oa.mvp.ui.activity.TransferItemAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TransferItemAddModule::class])
interface TransferItemAddComponent {
    fun inject(activity: TransferItemAddActivity)
}
