/*
 * Dagger component that injects PurchaseAddActivity, binding its contract View and Model through
 * PurchaseAddModule alongside AppComponent.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.PurchaseAddModule
import com.zenvevel.oa.mvp.ui.activity.PurchaseAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PurchaseAddModule::class])
interface PurchaseAddComponent {
    fun inject(activity: PurchaseAddActivity)
}
