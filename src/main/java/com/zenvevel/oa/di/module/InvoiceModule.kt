/*
 * Provides the invoice list screen's view, its model behind the contract, and a list adapter, each
 * held once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.InvoiceContract
import com.zenvevel.oa.mvp.model.InvoiceModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterInvoice
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InvoiceModule(private val view: InvoiceContract.View) {
    @ActivityScope
    @Provides
    fun provideInvoiceView(): InvoiceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInvoiceModel(model: InvoiceModel): InvoiceContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter() = AdapterInvoice()

}
