/*
 * Dagger component for VoteChooseSupplierActivity, drawing shared bindings from AppComponent and
 * screen bindings from VoteChooseSupplierModule under ActivityScope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.VoteChooseSupplierModule
import com.zenvevel.oa.mvp.ui.activity.VoteChooseSupplierActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VoteChooseSupplierModule::class])
interface VoteChooseSupplierComponent {
    fun inject(activity: VoteChooseSupplierActivity)
}
