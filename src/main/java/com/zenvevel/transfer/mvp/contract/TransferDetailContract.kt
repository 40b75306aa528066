/*
 * Detail screen's contract. Its model runs the same RQueryTransfer query as the list screen and
 * yields a NetListExt, while its view takes a single ETransfer through updateDetail.
 */
package com.zenvevel.transfer.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.transfer.Entity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferDetailContract {
    interface View : BaseView {
        fun updateDetail(entity: Entity.ETransfer)
    }

    interface Model : IModel {
        fun queryStaffMobilize(r: Entity.RQueryTransfer): Observable<NetResponse<NetListExt<Entity.ETransfer>>>

    }
}
