/*
 * Lets the progress screen fetch bridge and tunnel progress details separately, while its view
 * receives a single list of ProgressE.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.bim.ProgressBridgePE
import com.zenvevel.bim.ProgressE
import com.zenvevel.bim.ProgressTunnelPE
import com.zenvevel.bim.RProgressUnity
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UnityProgressContract {
    interface View : BaseView {
        /**
         * Typed as ProgressE while the model yields ProgressBridgePE and ProgressTunnelPE, so
         * either result must reach the view as ProgressE items.
         */
        fun updateData(d: List<ProgressE>)

    }

    interface Model : IModel {
        fun bridgeProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE>>>
        fun tunnelProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE>>>

    }
}
