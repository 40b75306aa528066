/*
 * Detail contract whose model query still yields NetListExt<Entity.ConfessE> inside NetResponse,
 * while updateDetail takes one Entity.ConfessE, so a single element has to be picked from the
 * list; an empty list gives nothing to show.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ConfessDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.ConfessE)
    }

    interface Model : IModel {
        fun queryProjectInfoTechConfess(r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>>
    }
}
