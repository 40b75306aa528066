/*
 * Pairs a Model with two queries, one for LoadingE summaries and one for LoopE cycle records, with
 * a View that takes the full LoadingE list.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.LoadingE
import com.zenvevel.km.mvp.LoadingR
import com.zenvevel.km.mvp.LoopE
import com.zenvevel.km.mvp.LoopR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HomeContract {
    interface Model : IModel {
        fun queryHandleSummary(r: LoadingR): Observable<NetResponse<NetListExt<LoadingE>>>

        fun queryProcessConvergeRealTimeCycle(r: LoopR): Observable<NetResponse<NetListExt<LoopE>>>
    }

    interface View : BaseView {
        fun updateLoadingData(loadingData: List<LoadingE>)

        /**
         * Takes one item although the query yields a list of LoopE, so the caller has to choose
         * which element to pass.
         */
        fun updateLoop(loop: LoopE)
    }
}
