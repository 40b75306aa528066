/*
 * Defines the MVP contract for the protector list screen. Its View extends BaseListView, and the
 * protector query hands back the whole NetListExt instead of a bare list. A third Model call
 * changes a protector's state, and its View callback carries enough context to update a single
 * row.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageSetStateBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageInfoContract {
    interface Model : IModel {
        fun queryIoTLeakageProtect(body: LeakageInfoBody): Observable<NetResponse<NetListExt<LeakageInfoEntity>>>
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
        fun setIoTLeakageProtect(body: LeakageSetStateBody): Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseListView {
        /**
         * Takes the NetListExt wrapper itself, so any paging fields it holds reach the View along
         * with the rows.
         */
        fun setQueryIoTLeakageProtectSuc(t: NetListExt<LeakageInfoEntity>)
        fun updateOrgan(organs: List<OrganE>)
        /**
         * Carries the item and its list position along with the new run state, so the View can
         * change that one row without running the query again.
         */
        fun setIoTLeakageProtectSuc(protectRunState: Int, item: LeakageInfoEntity, position: Int)
    }
}
