/*
 * Pairs a model that returns SignTakeE records for an RSingTake request as an Observable of
 * NetListExt with a list view that receives the whole wrapper rather than single items.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AidListContract {
    interface Model : IModel {
        fun queryUnionPartySubsidyList(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.SignTakeE>)
    }
}
