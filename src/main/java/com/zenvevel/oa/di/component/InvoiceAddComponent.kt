/*
 * Dagger component that injects InvoiceAddActivity; its builder needs the AppComponent dependency
 * and an InvoiceAddModule instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.InvoiceAddModule
import com.zenvevel.oa.mvp.ui.activity.InvoiceAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InvoiceAddModule::class])
interface InvoiceAddComponent {
    fun inject(activity: InvoiceAddActivity)
}
