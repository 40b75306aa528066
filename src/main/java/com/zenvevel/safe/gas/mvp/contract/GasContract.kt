/*
 * Declares the gas screen's two sides. The Model returns RxJava Observables of NetResponse-wrapped
 * NetListExt lists for organisations, tunnel unit projects and sensor records. The View receives
 * the unwrapped results through its update callbacks.
 */
package com.zenvevel.safe.gas.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.RGas
import com.zenvevel.safe.request.ROrgan
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface GasContract {
    //气体检测

    interface View : BaseView {
        fun updateTunnelUnitProject(list: List<TunnelUnitProjectE>)
        fun updateGas(list: List<GasE>)
        fun updateGasEmpty()
        /**
         * Receives one OrganE, while the matching Model call yields a whole list.
         */
        fun updateOrgan(entity: OrganE)
    }

    interface Model : IModel {
        /**
         * Answers with organisations from SafeApi, as GasModel shows.
         */
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
        /**
         * Answers with tunnel unit projects from CommonApi, as GasModel shows.
         */
        fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>
        /**
         * Takes RGas, whose date is a single day and whose empty sensor_name means all gases,
         * according to the request class.
         */
        fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>>
    }
}
