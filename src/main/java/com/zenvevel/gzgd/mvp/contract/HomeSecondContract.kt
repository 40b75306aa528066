/*
 * Defines the MVP contract for the second home screen. Its Model queries version info and tunnel
 * unit projects as Observables of NetResponse-wrapped lists. Its View accepts version info, a
 * percentage and the tunnel project list.
 */
package com.zenvevel.gzgd.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.jess.arms.mvp.IModel
import io.reactivex.Observable
import java.math.BigDecimal

interface HomeSecondContract {

    interface View : BaseView {
        fun updateVersionInfo(versionInfo: VersionE)
        /**
         * Takes a BigDecimal, so the value keeps exact decimal digits rather than a binary
         * floating-point approximation.
         */
        fun updatePercent(percent: BigDecimal)
        fun updateTunnelProject(list: MutableList<Entity.TunnelUnitProjectE>)
    }

    interface Model : IModel {
        fun queryVersion(url: String, r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>
        fun queryTunnelUnitProj(r: Request.RTunnelUnitProject): Observable<NetResponse<NetListExt<Entity.TunnelUnitProjectE>>>
    }
}
