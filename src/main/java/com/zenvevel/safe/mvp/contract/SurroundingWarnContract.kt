/*
 * Contract for a surrounding warning list. The Model queries CaptureE records with RCapture and
 * organisations with ROrgan, and the list View receives the capture results as a NetListExt.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.ROrgan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SurroundingWarnContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<CaptureE>)
    }

    interface Model : IModel {
        fun querySafeSmartCapture(
            r: RCapture
        ): Observable<NetResponse<NetListExt<CaptureE>>>

        /**
         * No View method here takes OrganE, so organisation results stay with the caller.
         */
        fun queryOrgan(
            r: ROrgan
        ): Observable<NetResponse<NetListExt<OrganE>>>
    }
}
