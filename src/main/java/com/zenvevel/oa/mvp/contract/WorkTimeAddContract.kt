/*
 * Sends an RUploadWorkTime through uploadOAOvertime; the response body is typed Any, so the view
 * gets only the uploadWorkTimeSuc callback.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.request.RUploadWorkTime
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkTimeAddContract {
    interface Model:IModel {
        fun uploadOAOvertime(r: RUploadWorkTime):Observable<NetResponse<Any>>
    }

    interface View:BaseView {
        fun uploadWorkTimeSuc()
    }
}
