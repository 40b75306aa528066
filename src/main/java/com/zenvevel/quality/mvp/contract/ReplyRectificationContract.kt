/*
 * Declares the MVP roles for replying to a rectification. It uses the same request type and Model
 * method name as ReplyRecheckContract and differs only in its View callback.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.request.RSafeDailyInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ReplyRectificationContract {

    interface Model : IModel{
        fun updateSafeDailyInspection( r: RSafeDailyInspection): Observable<NetResponse<Any>>
    }

    interface View : BaseView{

        fun setUpdateRectificationSuc()

    }
}
