/*
 * List screen's contract. The model queries with an RQueryTransfer and yields a NetListExt of
 * ETransfer entries, which the list view receives through updateData.
 */
package com.zenvevel.transfer.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.ETransfer>)
    }

    interface Model : IModel {
        fun queryStaffMobilize(r: Entity.RQueryTransfer): Observable<NetResponse<NetListExt<Entity.ETransfer>>>

    }
}
