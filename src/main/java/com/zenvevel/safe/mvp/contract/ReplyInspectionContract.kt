/*
 * MVP contract for an inspection reply. The Model sends RSafeDailyInspection, and the View only
 * hears replySuccessful, since the body is typed Any.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.request.RSafeDailyInspection
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ReplyInspectionContract {
    //巡检的整改回复与复查回复

    interface View : BaseView {
        fun replySuccessful()
    }

    interface Model : IModel {
        fun updateSafeDailyInspection(r: RSafeDailyInspection): Observable<NetResponse<Any>>
    }
}
