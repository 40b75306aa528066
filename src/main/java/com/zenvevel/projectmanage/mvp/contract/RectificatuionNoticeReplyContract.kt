/*
 * One RRectificationNotify query feeds both updateDetail and updateRecord with an
 * Entity.RectificationNotifyE, and replyRectifyNoticeContact sends a
 * Request.RRectificationNoticeReply rather than the review request used by
 * RectificationNoticeReplyContract.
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
interface RectificatuionNoticeReplyContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.RectificationNotifyE)
        /**
         * Takes the same entity type as updateDetail, so both callbacks can be fed from one query
         * result.
         */
        fun updateRecord(detail: Entity.RectificationNotifyE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
        fun replyRectifyNoticeContact(r: Request.RRectificationNoticeReply): Observable<NetResponse<Any?>>
    }
}
