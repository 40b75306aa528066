/*
 * Dagger component that injects PurchaseDetailActivity, where PurchaseDetailModule contributes an
 * AdapterFileList and contract bindings beside AppComponent's.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.PurchaseDetailModule
import com.zenvevel.oa.mvp.ui.activity.PurchaseDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PurchaseDetailModule::class])
interface PurchaseDetailComponent {
    fun inject(activity: PurchaseDetailActivity)
}
