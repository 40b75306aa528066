/*
 * List contract for Entity.TechnicalE: queryProjectInfoTechnologyList takes a Request.RTechical
 * and returns an Observable of NetResponse<NetListExt>, and updateData takes the unwrapped
 * NetListExt.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProgramContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.TechnicalE>)
    }

    interface Model : IModel {
        fun queryProjectInfoTechnologyList(r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>>
    }
}
