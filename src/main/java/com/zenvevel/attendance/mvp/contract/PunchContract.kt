package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.entity.PunchMonthE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

// 打卡: the month's days with their punches, under the organisation's punch rules.
interface PunchContract {
    /**
     * Shared by the punch tab and the attendance tab, which both receive the same pair of rules
     * and days.
     */
    interface View : BaseView {
        /**
         * Either half may be null; the attendance tab treats a null day list as empty and ignores
         * the rules.
         */
        fun updateData(pair: Pair<PunchSetE?, List<PunchE>?>)
    }

    interface Model : IModel {
        /**
         * Answers a list page of punch rules for one organisation.
         */
        fun queryWorkerAppAttendConfig(r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>>
        /**
         * Answers a list page of month records, each holding one account's days.
         */
        fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<PunchMonthE>>>
    }
}
