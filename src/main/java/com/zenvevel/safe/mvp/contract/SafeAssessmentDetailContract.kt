/*
 * MVP contract for the assessment detail. The Model queries the inspection report as a wrapped
 * NetListExt, while the View gets a plain list of report entries.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import com.zenvevel.safe.request.RQuerySafeInspectionReport
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface SafeAssessmentDetailContract {
    //安全考核详情（巡检报告）

    interface View : BaseView {
        fun setDetailDataSuc(listExt: List<QuerySafeInspectionReportE>)
    }

    interface Model : IModel {
        fun querySafeInspectionReport(r: RQuerySafeInspectionReport): Observable<NetResponse<NetListExt<QuerySafeInspectionReportE>>>
    }
}
