/*
 * Defines the MVP contract for the maintenance-record list: one query, and its whole NetListExt
 * passed to a BaseListView callback.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageMaintainEntity
import com.zenvevel.leakage.request.LeakageMaintainBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageRepairRecordContract {
    interface Model : IModel {
        fun queryIoTLeakageProtectMaintain(body: LeakageMaintainBody):Observable<NetResponse<NetListExt<LeakageMaintainEntity>>>
    }

    interface View : BaseListView {
        /**
         * Receives the full wrapper rather than a bare list, so any paging data stays with the
         * records.
         */
        fun setQueryIoTLeakageProtectMaintainSuc(t: NetListExt<LeakageMaintainEntity>)
    }
}
