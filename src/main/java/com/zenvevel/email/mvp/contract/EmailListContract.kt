/*
 * Declares the list screen's view callbacks and model requests. The view extends BaseListView
 * rather than BaseView, and its list callback keeps the NetListExt wrapper instead of unwrapping
 * it to a plain list.
 */
package com.zenvevel.email.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.entity.QueryEmailListE
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailList
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EmailListContract{
    interface View: BaseListView {
        fun updateOaEmailListSuc(t: NetListExt<QueryEmailListE>)
        /**
         * Receives the Int id of the affected email, not the RMarkEmail request or any response
         * body.
         */
        fun updateMarkEmailSuc(emailId: Int)
    }

    interface Model: IModel {
        fun queryOaEmailList(r: RQueryEmailList): Observable<NetResponse<NetListExt<QueryEmailListE>>>
        fun delOaEmail(r: RMarkEmail): Observable<NetResponse<Any>>
    }
}
