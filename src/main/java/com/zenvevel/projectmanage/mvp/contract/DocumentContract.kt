/*
 * List contract for Entity.DocumentE: querySafeDocumentList takes a Request.RDocument and emits
 * NetResponse<NetListExt> through an Observable, and that inner NetListExt is what updateData
 * expects.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DocumentContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.DocumentE>)
    }

    interface Model : IModel {
        fun querySafeDocumentList(r: Request.RDocument): Observable<NetResponse<NetListExt<Entity.DocumentE>>>
    }
}
