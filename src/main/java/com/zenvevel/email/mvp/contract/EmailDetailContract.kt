/*
 * Declares the detail screen's view callbacks and model requests. The detail and account queries
 * return lists wrapped in NetResponse and NetListExt, and their callbacks take plain lists of the
 * same element types.
 */
package com.zenvevel.email.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.entity.QueryEmailAccountE
import com.zenvevel.email.entity.QueryEmailDetailE
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailAccount
import com.zenvevel.email.request.RQueryEmailDetail
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EmailDetailContract{
    interface View: BaseView {
        fun updateQueryEmailDetailSuc(t: List<QueryEmailDetailE>)//邮件详情
        fun updateQueryOaEmailAccountSuc(t: List<QueryEmailAccountE>)
        /**
         * Receives only an Int markType, so no body from the delete response reaches the view
         * through this callback.
         */
        fun updateMarkEmailSuc(markType: Int)
    }

    interface Model: IModel {
        fun queryOaEmail(r: RQueryEmailDetail): Observable<NetResponse<NetListExt<QueryEmailDetailE>>>
        fun queryOaEmailAccount(r: RQueryEmailAccount): Observable<NetResponse<NetListExt<QueryEmailAccountE>>>
        /**
         * Takes an RMarkEmail and returns NetResponse<Any>, so callers get no typed result.
         */
        fun delOaEmail(r: RMarkEmail): Observable<NetResponse<Any>>
    }
}
