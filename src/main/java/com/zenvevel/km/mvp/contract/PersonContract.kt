/*
 * Pairs a Model with a wage-count query and a wage-record query, both built from the same RWage
 * type, with a list-capable View.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.RWage
import com.zenvevel.km.mvp.WageE
import com.zenvevel.km.mvp.WageStat
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonContract {
    interface View : BaseListView {
        /**
         * This is nullable while the count query returns a list, so the View gets a single
         * WageStat, and null can stand for an empty result.
         */
        fun updateStat(stat: WageStat?)

        fun updateData(d: NetListExt<WageE>)
    }

    interface Model : IModel {
        fun queryOAAttendanceWageCount(r: RWage): Observable<NetResponse<NetListExt<WageStat>>>

        fun queryOAAttendanceWage(r: RWage): Observable<NetResponse<NetListExt<WageE>>>
    }

}
