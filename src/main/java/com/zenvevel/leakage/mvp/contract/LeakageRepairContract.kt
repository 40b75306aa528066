/*
 * Defines the MVP contract for the repair screen. It combines the protector query, the
 * maintenance-record query and the organisation lookup, and each has a matching View callback. The
 * View extends BaseListView and gets both queries' NetListExt wrappers whole.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.entity.OrganE
import com.zenvevel.leakage.request.LeakageInfoBody
import com.zenvevel.leakage.request.LeakageMaintainBody
import com.zenvevel.leakage.request.ROrgan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageRepairContract {
    interface Model : IModel {
        fun queryIoTLeakageProtect(body: LeakageInfoBody): Observable<NetResponse<NetListExt<LeakageInfoEntity>>>
        fun queryIoTLeakageProtectMaintain(body: LeakageMaintainBody): Observable<NetResponse<NetListExt<LeakageMaintainEntity>>>
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
    }

    interface View : BaseListView {
        /**
         * isOnce lets this one callback serve two different protector-list requests, and the View
         * branches on it.
         */
        fun setQueryIoTLeakageProtectSuc(t: NetListExt<LeakageInfoEntity>, isOnce: Boolean)
        /**
         * Gets the maintenance wrapper whole, keeping its paging fields with the records.
         */
        fun setQueryIoTLeakageProtectMaintainSuc(t: NetListExt<LeakageMaintainEntity>)
        fun updateOrgan(organs: List<OrganE>)
    }
}
