/*
 * The model loads a notice with Request.RRectificationNotify and sends a
 * Request.RRectificationReview, whose NetResponse<Any?> has no typed payload; the view gets one
 * notice through updateRecord and a success callback.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 整改通知单回复
 */
interface RectificationNoticeReplyContract {
    interface View : BaseView {
        fun updateRecord(detail: Entity.RectificationNotifyE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
        fun reviewRectifyNoticeContact(r: Request.RRectificationReview): Observable<NetResponse<Any?>>
    }
}
