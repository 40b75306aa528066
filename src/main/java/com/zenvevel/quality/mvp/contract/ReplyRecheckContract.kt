/*
 * Declares the MVP roles for replying to a recheck. The Model sends an RSafeDailyInspection
 * update, and the View is told when it succeeded.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.request.RSafeDailyInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ReplyRecheckContract {

    interface Model : IModel{
        fun updateSafeDailyInspection( r : RSafeDailyInspection ): Observable<NetResponse<Any>>
    }

    interface View : BaseView{

        fun setUpdateReviewSuc()

    }
}
