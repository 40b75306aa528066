/*
 * Declares the view and model sides of a screen that looks up tunnels and bridges and uploads a
 * procedure inspection. Each Model query returns an RxJava Observable of a NetResponse wrapping a
 * NetListExt. The element type of each query matches the parameter type of exactly one View
 * setter, so a result can be handed straight to the setter that takes that type.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.BridgeEntity
import com.zenvevel.quality.entity.BridgeItemList
import com.zenvevel.quality.entity.BridgeType
import com.zenvevel.quality.entity.QueryBridgeE
import com.zenvevel.quality.entity.QueryTunnelE
import com.zenvevel.quality.entity.TunnelEntity
import com.zenvevel.quality.request.BridgeItemListEntity
import com.zenvevel.quality.request.RQueryBridge
import com.zenvevel.quality.request.RQueryTunnel
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ProcessAdd2Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        /**
         * Takes no data, matching uploadProcedureInspect, whose response body is only typed Any.
         */
        fun uploadSuccess()


        fun setTunnelData(result: List<QueryTunnelE>)

        fun setBridgeData(result: List<QueryBridgeE>)

        fun setNumberList(result: List<BridgeType>)

        fun setBridgeList(result: List<BridgeEntity>)

        /**
         * Takes the BridgeItemList elements from queryBridgeQuantitiesItemList, while
         * setNumberList takes the BridgeType list from queryBridgeById.
         */
        fun setNumberList1(result: List<BridgeItemList>)

        fun setTunnelList(result: List<TunnelEntity>)

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {

        /**
         * Overloaded with queryTunnel(section: Int). Kotlin picks between the two by argument type
         * only, and they yield different elements: QueryTunnelE here and TunnelEntity there.
         */
        fun queryTunnel(r: RQueryTunnel): Observable<NetResponse<NetListExt<QueryTunnelE>>>
        fun queryBridge(r: RQueryBridge): Observable<NetResponse<NetListExt<QueryBridgeE>>>
        fun queryBridgeById(bridgeId: Int): Observable<NetResponse<NetListExt<BridgeType>>>

        /**
         * A plain Int selects this overload instead of the RQueryBridge one, and its BridgeEntity
         * items suit setBridgeList.
         */
        fun queryBridge(section: Int): Observable<NetResponse<NetListExt<BridgeEntity>>>
        fun queryTunnel(section: Int): Observable<NetResponse<NetListExt<TunnelEntity>>>
        fun queryBridgeQuantitiesItemList(bridgeItemListEntity: BridgeItemListEntity): Observable<NetResponse<NetListExt<BridgeItemList>>>
        /**
         * Takes fifteen positional values, with runs of Strings and Ints side by side, so swapped
         * arguments still compile; callers must keep this exact order.
         */
        fun uploadProcedureInspect(
                organ_id_union: Int,
                project_unit_type: Int,
                project_unit_id: Int,
                project_unit_part: String,
                project_unit_no: String,
                project_unit_desc: String,
                procedure_inspect_pic: String,
                procedure_inspect_quality: Int,
                procedure_inspect_hide: Int,
                procedure_inspect_record: String,
                procedure_inspect_record_id: Int,
                procedure_inspect_address: String,
                procedure_inspect_longitude: String,
                procedure_inspect_latitude: String,
                procedure_inspect_checker: Int
        ): Observable<NetResponse<Any>>
    }
}
