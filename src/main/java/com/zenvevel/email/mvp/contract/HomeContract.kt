/*
 * Declares the home screen's callbacks and three model requests. Two statistics queries each
 * return lists wrapped in NetResponse and NetListExt, and the view receives both results together
 * in a single callback.
 */
package com.zenvevel.email.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.entity.QueryEmailCountE
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.request.RQueryEmailCount
import com.zenvevel.email.request.RUpdateAccountEmail
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeContract{
    interface View: BaseView {
        /**
         * First holds the count results and second the read-statistics results, matching the
         * element types of queryOaEmailStat and queryOaEmailReadStat.
         */
        fun queryOaEmailSuc(t: Pair<List<QueryEmailCountE>, List<QueryEmailReadCountE>>)
        /**
         * Receives the email as a String, not the RUpdateAccountEmail request.
         */
        fun updateAccountEmailSuc(email: String)
    }

    interface Model: IModel {
        fun queryOaEmailStat(r: RQueryEmailCount): Observable<NetResponse<NetListExt<QueryEmailCountE>>>
        fun queryOaEmailReadStat(): Observable<NetResponse<NetListExt<QueryEmailReadCountE>>>
        fun updateAccountEmail(r: RUpdateAccountEmail): Observable<NetResponse<Any>>
    }
}
