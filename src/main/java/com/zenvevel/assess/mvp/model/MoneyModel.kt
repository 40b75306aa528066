/*
 * Implements the money model as six one-line delegations to the AssessApi Retrofit service
 * obtained from the repository manager. Each method forwards its request object unchanged and
 * returns the API's Observable. Nothing is sent until a subscriber attaches, and any failure goes
 * to that subscriber. The two reads return typed lists in NetResponse and NetListExt. The upload
 * call, both update calls and the statistics call return NetResponse<Any>.
 */
package com.zenvevel.assess.mvp.model

import android.app.Application

import com.zenvevel.assess.AssessApi
import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.entity.RQueryDiffMonthMoneyE
import com.zenvevel.assess.mvp.contract.MoneyContract
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RQueryDiffMonthMoney
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.assess.request.RUpdateAssessCostMonth
import com.zenvevel.assess.request.RUpdateAssessCostWeek
import com.zenvevel.assess.request.RUploadAssessCost
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class MoneyModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MoneyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun statisticsCostAnalysis(r: RStatisticsCost): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .statisticsCostAnalysis(r)
    }

    override fun queryAssessmentCostAnalysis(r: RCostAnalysis): Observable<NetResponse<NetListExt<CostAnalysisE>>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .queryAssessmentCostAnalysis(r)
    }

    // Returns rows typed as RQueryDiffMonthMoneyE, the same type the view's month callback takes.
    override fun queryAssessmentCostAnalysisMonth(r: RQueryDiffMonthMoney): Observable<NetResponse<NetListExt<RQueryDiffMonthMoneyE>>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .queryAssessmentCostAnalysisMonth(r)
    }

    override fun uploadAssessmentCostAnalysis(r: RUploadAssessCost): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .uploadAssessmentCostAnalysis(r)
    }

    // Takes RUpdateAssessCostMonth; the week variant below uses a separate request type and a
    // separate API method.
    override fun updateAssessmentCostAnalysis(r: RUpdateAssessCostMonth): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .updateAssessmentCostAnalysis(r)
    }

    // The week update has its own request class, so the compiler stops a month payload from being
    // sent here or a week payload from going to the month call.
    override fun updateAssessmentCostAnalysisWeek(r: RUpdateAssessCostWeek): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(AssessApi::class.java)
                .updateAssessmentCostAnalysisWeek(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
