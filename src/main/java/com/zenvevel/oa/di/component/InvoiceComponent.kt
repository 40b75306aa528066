/*
 * Dagger component for InvoiceActivity, combining AppComponent bindings with InvoiceModule under
 * the activity scope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.InvoiceModule
import com.zenvevel.oa.mvp.ui.activity.InvoiceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [InvoiceModule::class])
interface InvoiceComponent {
    fun inject(activity: InvoiceActivity)
}
