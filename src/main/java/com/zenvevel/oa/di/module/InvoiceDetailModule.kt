/*
 * Binds the invoice detail screen's view from the constructor and the model Dagger constructs to
 * their contract interfaces, one instance each per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.InvoiceDetailContract
import com.zenvevel.oa.mvp.model.InvoiceDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InvoiceDetailModule(private val view: InvoiceDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideInvoiceDetailView(): InvoiceDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInvoiceDetailModel(model: InvoiceDetailModel): InvoiceDetailContract.Model {
        return model
    }
}
