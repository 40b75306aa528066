/*
 * Pairs a model that returns HardE records for an RHard request as an Observable of NetListExt
 * with a list view that receives that wrapper whole via updateData.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DifficultWorkListContract {
    interface Model : IModel {
        fun queryUnionPartyHardWorkerList(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.HardE>)
    }
}
