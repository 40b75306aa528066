/*
 * Model for the assessment detail. It forwards RQuerySafeInspectionReport to the SafeApi Retrofit
 * service obtained from the repository manager and returns the Observable unchanged, so the report
 * query runs only on subscription.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import com.zenvevel.safe.mvp.contract.SafeAssessmentDetailContract
import com.zenvevel.safe.request.RQuerySafeInspectionReport
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class SafeAssessmentDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeAssessmentDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The report entries stay wrapped in NetResponse and NetListExt; the presenter unwraps them.
    override fun querySafeInspectionReport(r: RQuerySafeInspectionReport): Observable<NetResponse<NetListExt<QuerySafeInspectionReportE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeInspectionReport(r)
    }
}
