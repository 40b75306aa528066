/*
 * Pairs a single weighbridge summary query with a list-capable View that receives the whole
 * NetListExt result.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.RQueryWeighbridgeDataSummary
import com.zenvevel.km.mvp.WeighbridgeDataSummaryE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import retrofit2.http.Body

interface WeighbridgeContract {
    interface Model : IModel {
        @JvmSuppressWildcards
        fun queryLoadometerWeightMaterialStat(@Body r: RQueryWeighbridgeDataSummary): Observable<NetResponse<NetListExt<WeighbridgeDataSummaryE>>>
    }

    interface View : BaseListView {
        fun updateWeighbridgeData(listExt: NetListExt<WeighbridgeDataSummaryE>)
    }
}
