/*
 * Shows one purchase approval. The Model reuses Request.PurchaseR from the list screen and returns
 * a wrapped list, from which a single Entity.PurchaseE reaches the View.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PurchaseDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.PurchaseE)
    }

    interface Model : IModel {
        fun queryOAPurchaseApproval(r: Request.PurchaseR): Observable<NetResponse<NetListExt<Entity.PurchaseE>>>
    }

}
