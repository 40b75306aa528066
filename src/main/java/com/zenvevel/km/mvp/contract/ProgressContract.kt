/*
 * Pairs tunnel and bridge progress queries that share the RProgressUnity request type with a View
 * that has one callback for both.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.ProgressBridgePE2
import com.zenvevel.km.mvp.ProgressE2
import com.zenvevel.km.mvp.ProgressTunnelPE2
import com.zenvevel.km.mvp.RProgressUnity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProgressContract {
    interface Model : IModel {
        fun tunnelProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE2>>>

        fun bridgeProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE2>>>
    }

    interface View : BaseView {
        /**
         * Neither query declares ProgressE2, so their ProgressTunnelPE2 or ProgressBridgePE2
         * results reach this callback in that shared form.
         */
        fun updateData(d: List<ProgressE2>)
    }
}
