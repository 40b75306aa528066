/*
 * Declares the MVP roles for adding a daily inspection. The Model submits an RInspectionAdd and
 * loads tunnel or bridge sub-units, each as an RxJava Observable of NetResponse. The View receives
 * the success signal and the loaded lists.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.request.RInspectionAdd
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DailyInspectionAddContract {

    interface Model : IModel{

        fun uploadSafeDailyInspection(r: RInspectionAdd): Observable<NetResponse<Any>>

        fun queryTunnelSubUnit(r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>>

        fun queryBridgeSubUnit(r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>>
    }

    interface View : BaseView{

        fun addSuccessful()

        /**
         * Takes a plain List, while queryTunnelSubUnit yields a NetListExt, so the caller has to
         * turn that wrapper into a list before calling.
         */
        fun updateTunnelSubUnit(list:List<QueryTunnelE>)

        fun updateBridgeSubUnit(list:List<QueryBridgeE>)
    }
}
