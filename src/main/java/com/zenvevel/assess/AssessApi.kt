/*
 * Declares the Retrofit endpoints for assessment statistics and cost analysis. Each call sends its
 * request object as the POST body to the same GUANDI path, and only the op query value decides
 * which server operation runs. The query calls return a NetListExt of entities wrapped in
 * NetResponse, while the upload, update and statistics calls return NetResponse<Any>. With
 * Retrofit's RxJava adapter, nothing is sent until the returned Observable is subscribed.
 */
package com.zenvevel.assess

import com.zenvevel.assess.entity.CostAnalysisE
import com.zenvevel.assess.entity.QueryProjectAssessment2E
import com.zenvevel.assess.entity.QueryProjectYearE
import com.zenvevel.assess.entity.RQueryDiffMonthMoneyE
import com.zenvevel.assess.request.RCostAnalysis
import com.zenvevel.assess.request.RQueryDiffMonthMoney
import com.zenvevel.assess.request.RQueryProjectAssessment2
import com.zenvevel.assess.request.RQueryProjectYear
import com.zenvevel.assess.request.RStatisticsCost
import com.zenvevel.assess.request.RUpdateAssessCostMonth
import com.zenvevel.assess.request.RUpdateAssessCostWeek
import com.zenvevel.assess.request.RUploadAssessCost
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime, so a new call needs only a new annotated
 * method with its own op value. The relative GUANDI path resolves against the base URL of
 * whichever Retrofit instance creates this interface.
 */
interface AssessApi {
    /**
     * 质量信任+工期-成本按年统计
     */
    @POST("GUANDI?op=QueryProjectAssessmentYear")
    fun queryProjectAssessmentYear(@Body r: RQueryProjectYear): Observable<NetResponse<NetListExt<QueryProjectYearE>>>

    /**
     * 按项目统计
     */
    @POST("GUANDI?op=QueryProjectAssessment2")
    fun queryProjectAssessment2(@Body r: RQueryProjectAssessment2): Observable<NetResponse<NetListExt<QueryProjectAssessment2E>>>

    /**
     * 获取需要填报的[本月]和[上月]集合
     */
    @POST("GUANDI?op=QueryAssessmentCostAnalysisMonth")
    fun queryAssessmentCostAnalysisMonth(@Body r: RQueryDiffMonthMoney): Observable<NetResponse<NetListExt<RQueryDiffMonthMoneyE>>>

    /**
     * 上传每月成本分析
     */
    @POST("GUANDI?op=UploadAssessmentCostAnalysis")
    fun uploadAssessmentCostAnalysis(@Body r: RUploadAssessCost): Observable<NetResponse<Any>>

    /**
     * 修改月工地成本
     */
    @POST("GUANDI?op=UpdateAssessmentCostAnalysis")
    fun updateAssessmentCostAnalysis(@Body r: RUpdateAssessCostMonth): Observable<NetResponse<Any>>

    /**
     * 获取一段时间月工地成本
     */
    @POST("GUANDI?op=QueryAssessmentCostAnalysis")
    fun queryAssessmentCostAnalysis(@Body r: RCostAnalysis): Observable<NetResponse<NetListExt<CostAnalysisE>>>

    /**
     * 修改周劳务成本
     */
    @POST("GUANDI?op=UpdateAssessmentCostAnalysisWeek")
    fun updateAssessmentCostAnalysisWeek(@Body r: RUpdateAssessCostWeek): Observable<NetResponse<Any>>

    /**
     * 根据每周劳务成本统计每月成本分析
     */
    @POST("GUANDI?op=StatisticsCostAnalysis")
    fun statisticsCostAnalysis(@Body r: RStatisticsCost): Observable<NetResponse<Any>>

}
