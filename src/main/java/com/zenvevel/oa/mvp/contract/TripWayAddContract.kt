/*
 * Uploads a trip route as an RUploadTripWay and emits a response with an untyped payload. The View
 * is told when the upload succeeds.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.request.RUploadTripWay
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TripWayAddContract {

    interface View : BaseView {
        fun uploadTripWaySuc()
    }

    interface Model : IModel {
        fun uploadOAEvection(r: RUploadTripWay): Observable<NetResponse<Any>>
    }
}
