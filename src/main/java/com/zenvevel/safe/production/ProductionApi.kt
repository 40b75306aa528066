/*
 * Declares the production module's Retrofit endpoints. Each is a POST to the same path with an op
 * query value, and each returns a NetResponse wrapping a NetListExt.
 */
package com.zenvevel.safe.production

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductionApi {

    /**
     * 查询年度计划（列表分页；按 annual_plan_id 取单条）
     */
    @POST("GUANDI?op=QuerySafeAnnualPlan")
    fun querySafeAnnualPlanList(@Body r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>>

    /**
     * Uses the same op and types as the list call, so a single record also arrives as a list.
     */
    @POST("GUANDI?op=QuerySafeAnnualPlan")
    fun querySafeAnnualPlan(@Body r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>>

    /**
     * 查询安全演练（列表分页；按 drill_id 取单条）
     */
    @POST("GUANDI?op=QuerySafeDrill")
    fun querySafeDrillList(@Body r: Ryl): Observable<NetResponse<NetListExt<YlE>>>

    /**
     * Uses the same op and types as querySafeDrillList, so the single drill comes back inside the
     * list wrapper.
     */
    @POST("GUANDI?op=QuerySafeDrill")
    fun querySafeDrill(@Body r: Ryl): Observable<NetResponse<NetListExt<YlE>>>
}
