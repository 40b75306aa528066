/*
 * Lists invoice shares. The Model queries them with a Request.InvoiceR, and the list View receives
 * the whole NetListExt wrapper rather than a bare list.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InvoiceContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.InvoiceE>)
    }

    interface Model : IModel {
        fun queryOAInvoiceShareList(r: Request.InvoiceR): Observable<NetResponse<NetListExt<Entity.InvoiceE>>>
    }

}
