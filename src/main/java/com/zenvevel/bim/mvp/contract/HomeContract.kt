/*
 * Pairs the home screen's view callbacks with the model calls that fetch the schedule statistics
 * and tunnel sub-units behind them.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.bim.RSchedule
import com.zenvevel.bim.RTunnelSubUnit
import com.zenvevel.bim.ScheduleE
import com.zenvevel.bim.TunnelSubUnitE
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Entity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HomeContract {
    interface View : BaseView {
        fun updateSchedule(d:List<ScheduleE>)
        fun updateUnitProject(list:List<Entity.UnitProjectE>)
        fun updateProject()
    }

    interface Model : IModel {
        /**
         * Both model methods return cold Observables, so the caller decides threading and when the
         * request fires by subscribing.
         */
        fun queryUnitUnionProcess(r:RSchedule):Observable<NetResponse<NetListExt<ScheduleE>>>

        fun queryTunnelSubUnit(r: RTunnelSubUnit): Observable<NetResponse<NetListExt<TunnelSubUnitE>>>
    }
}
