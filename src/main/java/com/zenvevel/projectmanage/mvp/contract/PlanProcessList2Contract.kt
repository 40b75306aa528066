/*
 * Declares the same signatures as PlanProcessContract, Request.RPlan in and
 * NetListExt<Entity.PlanE> out, under a separate type, so the two contracts can be bound to
 * different models.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PlanProcessList2Contract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.PlanE>)
    }

    interface Model : IModel {
        fun queryProjectInfoPlanScheduleList(r: Request.RPlan): Observable<NetResponse<NetListExt<Entity.PlanE>>>
    }
}
