/*
 * Contract for a surrounding warning detail screen. The Model queries captures with RCapture and
 * returns a list wrapper, while the View shows a single CaptureE, so the caller selects one
 * record.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SurroundingWarnDetailContract {
    interface View : BaseView {

        fun updateDetail(detail: CaptureE)
    }

    interface Model : IModel {
        fun querySafeSmartCapture(
            r: RCapture
        ): Observable<NetResponse<NetListExt<CaptureE>>>
    }

}
