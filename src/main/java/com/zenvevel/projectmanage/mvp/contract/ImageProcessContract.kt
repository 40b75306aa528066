/*
 * The model returns NetListExt<Entity.XXJDE> for a Request.RXXJD, yet updateData takes
 * List<Entity.PartType>, so the result has to be turned into PartType items before the view
 * receives it.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ImageProcessContract {
    interface View : BaseListView {
        fun updateData(data: List<Entity.PartType>)
    }

    interface Model : IModel {
        fun queryProgressSummary(r: Request.RXXJD): Observable<NetResponse<NetListExt<Entity.XXJDE>>>
    }
}
