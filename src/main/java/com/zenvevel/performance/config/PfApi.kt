package com.zenvevel.performance.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.performance.Entity.EPerformance
import com.zenvevel.performance.Entity.EPerformanceDetail
import com.zenvevel.performance.Entity.EPerformanceList
import com.zenvevel.performance.Entity.RAddPerformance
import com.zenvevel.performance.Entity.RPerformance
import com.zenvevel.performance.Entity.RPerformanceDetail
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each relative path is resolved against the base URL of the Retrofit instance that creates the
 * service, as obtained through the repository manager in Utils. All five endpoints are POSTs to
 * the same path and differ only in the op query value. Each returns an RxJava Observable wrapped
 * in NetResponse. The two basic queries share the RPerformance body and response type, as does the
 * assessor-list query.
 */
interface PfApi {

    //查询考核单基础信息
    @POST("GUANDI?op=QueryPerformanceBasic")
    fun queryPerformanceBasic(@Body r: RPerformance): Observable<NetResponse<NetListExt<EPerformance>>>

    //查询考核单基础信息
    @POST("GUANDI?op=QueryPerformanceBasicList")
    fun queryPerformanceBasicList(@Body r: RPerformance): Observable<NetResponse<NetListExt<EPerformance>>>

    //查询考核单评分表
    @POST("GUANDI?op=QueryPerformanceAssessor")
    fun queryPerformanceAssessor(@Body r: RPerformanceDetail): Observable<NetResponse<NetListExt<EPerformanceDetail>>>

    //查询考核单考评表
    @POST("GUANDI?op=QueryPerformanceAssessorList")
    fun queryPerformanceAssessorList(@Body r: RPerformance): Observable<NetResponse<NetListExt<EPerformanceList>>>

    //保存评分
    @POST("GUANDI?op=UploadPerformanceAssessorEvaluation")
    fun uploadPerformanceAssessorEvaluation(@Body r: RAddPerformance): Observable<NetResponse<Any>>
}
