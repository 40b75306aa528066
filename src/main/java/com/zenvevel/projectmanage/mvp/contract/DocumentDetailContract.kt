/*
 * Detail contract that reuses Request.RDocument; querySafeDocument still returns a NetListExt,
 * while updateDetail wants one Entity.DocumentE, so an element is taken from the list and an empty
 * result gives nothing to display.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DocumentDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.DocumentE)
    }

    interface Model : IModel {
        fun querySafeDocument(r: Request.RDocument): Observable<NetResponse<NetListExt<Entity.DocumentE>>>
    }
}
