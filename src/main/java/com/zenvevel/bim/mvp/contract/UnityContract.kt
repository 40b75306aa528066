/*
 * Defines the unit screen's view updates for bridge sub-units, tunnel sub-units and unit projects,
 * and the model calls that fetch both sub-unit lists.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.bim.BridgeSubUnitE
import com.zenvevel.bim.RBridgeSubUnit
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Entity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UnityContract {
    interface View : BaseView {
        //单位
        fun updateBridgeSubUnit(subUnit:List<BridgeSubUnitE>)
        /**
         * Defaults declared here apply to callers, and implementations may not restate them. A
         * call that omits isDialog or sendCommand passes false.
         */
        fun updateTunnelSubUnit(subUnit:List<TunnelSubUnitE>, isDialog:Boolean= false, sendCommand:Boolean= false)
        fun updateUnit(unit:List<Entity.UnitProjectE>, isDialog:Boolean= false, sendCommand:Boolean= false)
    }

    interface Model : IModel {
        fun queryBridgeSubUnit(r: RBridgeSubUnit): Observable<NetResponse<NetListExt<BridgeSubUnitE>>>
        fun queryTunnelSubUnit(r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>
    }
}
