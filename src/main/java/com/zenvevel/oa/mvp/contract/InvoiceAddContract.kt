/*
 * Submits an invoice-share form. The same Request.InvoiceAddR goes to either uploadOAInvoiceShare
 * or updateOAInvoiceShare, and the View is told only of success.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InvoiceAddContract {

    interface View : BaseView {
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun uploadOAInvoiceShare(r: Request.InvoiceAddR): Observable<NetResponse<Any>>

        fun updateOAInvoiceShare(r: Request.InvoiceAddR): Observable<NetResponse<Any>>

    }

}
