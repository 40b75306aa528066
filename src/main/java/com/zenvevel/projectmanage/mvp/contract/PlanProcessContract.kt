/*
 * List contract for Entity.PlanE: queryProjectInfoPlanScheduleList takes a Request.RPlan and emits
 * NetResponse<NetListExt>, whose inner NetListExt matches what updateData accepts.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PlanProcessContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.PlanE>)
    }

    interface Model : IModel {
        fun queryProjectInfoPlanScheduleList(r: Request.RPlan): Observable<NetResponse<NetListExt<Entity.PlanE>>>
    }
}
