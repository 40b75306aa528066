/*
 * Queries weekly plans as NetListExt pages and, with no request argument, a list of
 * WeekPlanStateE; the view takes a single state entity, so the caller must pick one from that
 * list.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WeekPlanContract {
    interface Model : IModel {
        fun queryOAPlanWeek(r: Request.WeekPlanR): Observable<NetResponse<NetListExt<Entity.WeekPlanE>>>
        fun queryOAPlanWeekState(): Observable<NetResponse<NetListExt<Entity.WeekPlanStateE>>>
    }

    interface View : BaseListView {
        fun updateWeekPlanState(weekPlanState: Entity.WeekPlanStateE)
        fun updateData(data: NetListExt<Entity.WeekPlanE>)
    }
}
