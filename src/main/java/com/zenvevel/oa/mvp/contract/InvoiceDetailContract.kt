/*
 * Shows one invoice share. The Model queries by Request.InvoiceR, the same request type the list
 * screen uses, and returns a wrapped list from which one Entity.InvoiceE reaches the View.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InvoiceDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.InvoiceE)
    }

    interface Model : IModel {
        fun queryOAInvoiceShare(r: Request.InvoiceR): Observable<NetResponse<NetListExt<Entity.InvoiceE>>>
    }

}
