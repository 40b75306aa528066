/*
 * Binds the invoice add screen's view and model to their contract interfaces, taking the view from
 * the constructor and letting Dagger build the model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.InvoiceAddContract
import com.zenvevel.oa.mvp.model.InvoiceAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InvoiceAddModule(private val view: InvoiceAddContract.View) {
    @ActivityScope
    @Provides
    fun provideInvoiceAddView(): InvoiceAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInvoiceAddModel(model: InvoiceAddModel): InvoiceAddContract.Model {
        return model
    }
}
