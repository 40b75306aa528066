/*
 * Defines the MVP contract for the warning screen. Alongside the organisation lookup, the Model
 * runs two list queries: protectors and their caveat records. Each query's NetListExt goes whole
 * to its own View callback on a BaseListView.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageWarnCaveatEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageWranCaveatBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageWarnContract {
    interface Model : IModel {
        fun queryIoTLeakageProtect(body: LeakageInfoBody): Observable<NetResponse<NetListExt<LeakageInfoEntity>>>
        /**
         * The request type keeps its spelling LeakageWranCaveatBody, and callers must use that
         * exact name.
         */
        fun queryIoTLeakageProtectCaveat(body: LeakageWranCaveatBody): Observable<NetResponse<NetListExt<LeakageWarnCaveatEntity>>>
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
    }

    interface View : BaseListView {
        /**
         * Gets the protector wrapper whole, the same shape the list and repair contracts use.
         */
        fun setQueryIoTLeakageProtectSuc(t: NetListExt<LeakageInfoEntity>)
        /**
         * Receives caveat records in their NetListExt wrapper, separate from the protector
         * callback above.
         */
        fun setQueryIoTLeakageProtectCaveatSuc(t: NetListExt<LeakageWarnCaveatEntity>)
        fun updateOrgan(organs: List<OrganE>)
    }
}
