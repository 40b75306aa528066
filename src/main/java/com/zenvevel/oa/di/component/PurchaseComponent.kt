/*
 * Dagger component for PurchaseActivity; PurchaseModule adds an AdapterPurchase and contract
 * bindings on top of AppComponent's.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.PurchaseModule
import com.zenvevel.oa.mvp.ui.activity.PurchaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PurchaseModule::class])
interface PurchaseComponent {
    fun inject(activity: PurchaseActivity)
}
