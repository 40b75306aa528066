/*
 * Pairs a model that queries paged Entity.UseMoneyE lists by a Request.UseMoneyR with a list view
 * that receives each NetListExt page through updateData.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UseMoneyContract {
    interface Model : IModel {
        fun queryOAMoneyApprovalList(r: Request.UseMoneyR): Observable<NetResponse<NetListExt<Entity.UseMoneyE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.UseMoneyE>)
    }
}
