/*
 * Contract for creating a rectification notice: the model can load a notice as
 * NetListExt<Entity.RectificationNotifyE> and upload a Request.RAddRectificationNotice, whose
 * NetResponse<Any?> carries no typed payload.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeAddContract {
    interface View : BaseView {
        /**
         * Takes one notice, although the query returns a list.
         */
        fun updateDetail(detail: Entity.RectificationNotifyE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
        fun uploadRectifyNoticeContact(r: Request.RAddRectificationNotice): Observable<NetResponse<Any?>>
    }
}
