/*
 * Pairs tunnel and bridge progress queries, both driven by RProgressUnity, and tunnel and bridge
 * sub-unit queries, both driven by OrganNodeR, with a View. The View keeps the sub-units apart by
 * kind but receives all progress through one shared callback.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.OrganNodeR
import com.zenvevel.km.mvp.BridgeSubUnitE
import com.zenvevel.km.mvp.ProgressBridgePE2
import com.zenvevel.km.mvp.ProgressE2
import com.zenvevel.km.mvp.ProgressTunnelPE2
import com.zenvevel.km.mvp.RProgressUnity
import com.zenvevel.km.mvp.TunnelSubUnitE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface Progress2Contract {
    interface Model : IModel {
        fun tunnelProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressTunnelPE2>>>

        fun bridgeProgressDetail(r: RProgressUnity): Observable<NetResponse<NetListExt<ProgressBridgePE2>>>

        fun queryTunnelSubUnit(r: OrganNodeR): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>

        fun queryBridgeUnitProject(r: OrganNodeR): Observable<NetResponse<NetListExt<BridgeSubUnitE>>>
    }

    interface View : BaseView {
        fun updateBridgeSubUnit(units: List<BridgeSubUnitE>)

        fun updateTunnelSubUnit(units: List<TunnelSubUnitE>)

        /**
         * Takes ProgressE2 items, a type that neither detail query declares, so tunnel and bridge
         * results reach the View in that common form.
         */
        fun updateData(d: List<ProgressE2>)
    }
}
