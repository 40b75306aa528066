/*
 * Declares the Retrofit calls for the material standing-book queries. All five POST to the same
 * "GUANDI" path and differ only in the op query parameter. Each call sends its request object as
 * the body. The answer comes back as a NetResponse wrapping a NetListExt of the matching entity
 * type. The models subscribe to these Observables to fetch totals, lists, price lists and
 * departments.
 */
package com.zenvevel.material3

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.BookTotalE
import com.zenvevel.material3.entity.BookTotalListE
import com.zenvevel.material3.entity.BookTotalMoneyE
import com.zenvevel.material3.entity.RBookTotalListMoneyE
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotal
import com.zenvevel.material3.request.RBookTotalList
import com.zenvevel.material3.request.RBookTotalListMoney
import com.zenvevel.material3.request.RBookTotalMoney

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. With its RxJava adapter, no request is made until the
 * returned Observable is subscribed, and each new subscription sends a fresh request.
 */
interface Material3Api {

    /**
     * 查询工程物料总额
     */
    @POST("GUANDI?op=QueryMaterialMoneyStandingBookTotalMoney")
    fun queryMaterialMoneyStandingBookTotalMoney(@Body r: RBookTotalMoney): Observable<NetResponse<NetListExt<BookTotalMoneyE>>>

    /**
     * 查询工程物料列表
     */
    @POST("GUANDI?op=QueryMaterialStandingBookList")
    fun queryMaterialStandingBookList(@Body r: RBookTotalList): Observable<NetResponse<NetListExt<BookTotalListE>>>

    /**
     * 查询工程物料汇总
     */
    @POST("GUANDI?op=QueryMaterialStandingBookTotal")
    fun queryMaterialStandingBookTotal(@Body r: RBookTotal): Observable<NetResponse<NetListExt<BookTotalE>>>

    /**
     * 查询工程物料价格列表
     */
    @POST("GUANDI?op=QueryMaterialMoneyStandingBookList")
    fun queryMaterialMoneyStandingBookList(@Body r: RBookTotalListMoney): Observable<NetResponse<NetListExt<RBookTotalListMoneyE>>>

    /**
     * 查询工程物料部门
     */
    @POST("GUANDI?op=QueryMaterialMoneyStandingBookDepart")
    fun queryMaterialMoneyStandingBookDepart(@Body r: RBookDepart): Observable<NetResponse<NetListExt<BookDepartE>>>
}
