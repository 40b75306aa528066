/*
 * Pairs a technical-detail View with a Model that queries Entity.TechnicalE by Request.RTechical;
 * the query returns a NetListExt while updateDetail takes one record, so one record must be picked
 * from the list on the way between them.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TechnicalDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.TechnicalE)
    }

    interface Model : IModel {
        fun queryProjectInfoTechnology(r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>>
    }
}
