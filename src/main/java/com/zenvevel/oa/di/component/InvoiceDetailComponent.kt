/*
 * Dagger component that fills InvoiceDetailActivity's @Inject fields from AppComponent and
 * InvoiceDetailModule, with ActivityScope bindings shared within one component.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.InvoiceDetailModule
import com.zenvevel.oa.mvp.ui.activity.InvoiceDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InvoiceDetailModule::class])
interface InvoiceDetailComponent {
    fun inject(activity: InvoiceDetailActivity)
}
