/*
 * Declares a list screen: its model wraps an RSingTake query in an Observable of NetListExt, and
 * its view, a BaseListView, is handed that wrapper whole through updateData.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompensateListContract {
    interface Model : IModel {
        fun queryUnionPartySubsidyList(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.SignTakeE>)
    }
}
