/*
 * Pairs a Model and a View for adding or editing a tunnel daily-progress record. Along with the
 * record itself, the Model fetches the newest parts and two kinds of WyCq data. The View updates
 * its part list per sub_unit_type and fills WyCq values or string lists at a given position.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.Entity
import com.zenvevel.log.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ProgressAddTunnelContract {
    interface View: BaseView {
        fun addSuccessful()
        fun updateDetail(tunnel: Entity.ProgressTunnelE, parts: MutableList<Request.ProgressTunnelPartAddR>)
        /**
         * Parts come as ProgressTunnelPartAddR request objects, the same type used in
         * updateDetail, even though queryTunnelDailyRecordNewestPart returns
         * ProgressTunnelPartShellE.
         */
        fun updateParts( sub_unit_type: Int, parts: MutableList<Request.ProgressTunnelPartAddR>)

        fun updateWyCq(wycq: Entity.WyCqE, position: Int)
        /**
         * This is the counterpart of updateWyCq for the same position when there is no WyCqE to
         * pass.
         */
        fun updateWyCqNull(position: Int)
        fun updateWyString(wys: List<String>, position: Int)
        fun updateWCqString(cqs: List<String>, position: Int)
    }

    interface Model: IModel {
        fun queryTunnelDailyRecord(r: Request.ProgressTunnelR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelE>?>>

        fun uploadTunnelDailyRecord(r: Request.ProgressTunnelAddR): Observable<NetResponse<Any?>>

        fun updateTunnelDailyRecord(r: Request.ProgressTunnelAddR): Observable<NetResponse<Any?>>

        fun queryTunnelDailyRecordNewestPart(r: Request.ProgressTunnelPartR): Observable<NetResponse<NetListExt<Entity.ProgressTunnelPartShellE>?>>

        fun queryTunnelDailyRecordRockAndLining(r: Request.WyCqR): Observable<NetResponse<NetListExt<Entity.WyCqE>?>>

        /**
         * Returns WyCq2E, a different type from the WyCqE that updateWyCq takes, so it cannot be
         * passed to that method unchanged.
         */
        fun queryTunnelRockAndLining(r: Request.WycQ2R): Observable<NetResponse<NetListExt<Entity.WyCq2E>?>>
    }
}
