/*
 * Contract for a capture list screen built on BaseListView. The Model queries CaptureE records
 * with an RCapture and submits a fine through RCaptureFk, and the View gets the whole NetListExt
 * wrapper or a fine-success callback.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CaptureContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<CaptureE>)
        fun updateFineSuccessful()
    }

    interface Model : IModel {
        fun querySafeSnapshotList(requestParam: RCapture):
                Observable<NetResponse<NetListExt<CaptureE>>>
        /**
         * The response body is Any, so the View is told only that it succeeded, through
         * updateFineSuccessful.
         */
        fun fineSafeSmartCapture(requestParam: RCaptureFk):
                Observable<NetResponse<Any>>
    }
}
