/*
 * List contract for rectification notices: queryRectifyNoticeContactList takes the same
 * Request.RRectificationNotify as the single-notice query, but updateData receives the whole
 * NetListExt<Entity.RectificationNotifyE>.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.RectificationNotifyE>)
    }

    interface Model : IModel {
        fun queryRectifyNoticeContactList(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
    }
}
