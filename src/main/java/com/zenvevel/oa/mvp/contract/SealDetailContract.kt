/*
 * Shows one stamp approval. The Model reuses Request.SealR and returns a wrapped list, from which
 * a single Entity.SealE reaches the View.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SealDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.SealE)
    }

    interface Model : IModel {
        fun queryOAStampApproval(r: Request.SealR): Observable<NetResponse<NetListExt<Entity.SealE>>>
    }

}
