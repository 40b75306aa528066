/*
 * Read-only contract for the check-by-other detail screen: it has the same detail query as the
 * check-by-other contract, with no upload method and no addSuccessful callback.
 */
package com.zenvevel.performance.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.*
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckByOtherDetailContract {
    interface View:BaseView{
        fun updateDetail(detail: EPerformanceDetail)
    }

    interface Model:IModel{
        fun queryPerformanceAssessor(r: RPerformanceDetail): Observable<NetResponse<NetListExt<EPerformanceDetail>>>
    }
}
