/*
 * Contract for the performance screen: the Model's queryPerformanceBasic takes an RPerformance and
 * returns EPerformance items rather than the EPerformanceList items the list contracts use, and
 * the View receives them via updateData.
 */
package com.zenvevel.performance.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.*
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerformanceContract {
    interface View:BaseListView{
        fun updateData(data:NetListExt<EPerformance>)
    }

    interface Model:IModel{
        fun queryPerformanceBasic(r:RPerformance): Observable<NetResponse<NetListExt<EPerformance>>>
    }
}
