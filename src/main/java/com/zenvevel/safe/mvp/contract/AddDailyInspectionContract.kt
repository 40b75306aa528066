/*
 * Pairs a View and a Model for adding a daily inspection. The Model uploads an RInspectionAdd and
 * looks up tunnel and bridge sub-units, each as an RxJava Observable of NetResponse. The View gets
 * a success callback or the sub-unit lists.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.QueryBridgeE
import com.zenvevel.safe.entity.QueryTunnelE
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.RQueryBridge
import com.zenvevel.safe.request.RQueryTunnel
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddDailyInspectionContract {
    interface View : BaseView{
        fun addSuccessful()
        fun updateTunnelSubUnit(data: List<QueryTunnelE>)
        fun updateBridgeSubUnit(data: List<QueryBridgeE>)
    }

    interface Model : IModel {
        fun uploadSafeDailyInspection(rInspectionAdd: RInspectionAdd):Observable<NetResponse<Any>>
        /**
         * Results come wrapped in NetListExt, while the View methods take plain Lists, so the
         * caller must unwrap them.
         */
        fun queryTunnelSubUnit(rQueryTunnel: RQueryTunnel):Observable<NetResponse<NetListExt<QueryTunnelE>>>
        fun queryBridgeSubUnit(rQueryBridge: RQueryBridge):Observable<NetResponse<NetListExt<QueryBridgeE>>>
    }
}
