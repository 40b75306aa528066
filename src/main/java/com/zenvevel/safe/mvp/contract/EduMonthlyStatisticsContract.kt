/*
 * MVP contract for monthly education statistics. The Model returns the wrapped NetListExt
 * response, while the View receives the entries as a plain List.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.request.REduMonthlyStatistics
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EduMonthlyStatisticsContract {
    //宣教月度统计

    interface View : BaseView {
        fun updateData(list: List<EduMonthlyStatisticsE>)
    }

    interface Model : IModel {
        fun querySafeEducationMonthStat(r: REduMonthlyStatistics): Observable<NetResponse<NetListExt<EduMonthlyStatisticsE>>>
    }
}
