/*
 * Declares the Retrofit endpoints for the equipment ledger screens. There are three queries for
 * owned equipment and three for large leased equipment, each split into a by-type list, a
 * by-department or contract-unit list and a detail query. Every call posts its request object as
 * the JSON body and returns an RxJava Observable, and Retrofit's RxJava adapter only sends the
 * request once that Observable is subscribed.
 */
package com.zenvevel.device

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.entity.LeaseEquipmentDepartE
import com.zenvevel.device.entity.LeaseEquipmentDetailE
import com.zenvevel.device.entity.LeaseEquipmentListE
import com.zenvevel.device.entity.OwnEquipmentDepartE
import com.zenvevel.device.entity.OwnEquipmentDetailE
import com.zenvevel.device.entity.OwnEquipmentListE
import com.zenvevel.device.request.RLeaseEquipmentDepart
import com.zenvevel.device.request.RLeaseEquipmentDetail
import com.zenvevel.device.request.RLeaseEquipmentList
import com.zenvevel.device.request.ROwnEquipmentDepart
import com.zenvevel.device.request.ROwnEquipmentDetail
import com.zenvevel.device.request.ROwnEquipmentList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All six methods post to the same GUANDI path and choose the server operation through the op
 * query value, so a new endpoint needs a new op value rather than a new path; even the detail
 * queries come back wrapped in NetListExt, so callers read the detail out of a list.
 */
interface DeviceApi {

    //自有设备台账-设备类型
    @POST("GUANDI?op=QueryEquipmentStandingBookList")
    fun queryEquipmentStandingBookList(@Body request: ROwnEquipmentList): Observable<NetResponse<NetListExt<OwnEquipmentListE>>>

    //自有设备台账-事业部
    @POST("GUANDI?op=QueryEquipmentStandingBookDepart")
    fun queryEquipmentStandingBookDepart(@Body request: ROwnEquipmentDepart): Observable<NetResponse<NetListExt<OwnEquipmentDepartE>>>

    //自有设备台账-设备详情
    @POST("GUANDI?op=QueryEquipmentStandingBook")
    fun queryEquipmentStandingBook(@Body request: ROwnEquipmentDetail): Observable<NetResponse<NetListExt<OwnEquipmentDetailE>>>

    //大型租赁设备台账-设备类型
    @POST("GUANDI?op=QueryEquipmentLeaseStandingBookList")
    fun queryEquipmentLeaseStandingBookList(@Body request: RLeaseEquipmentList): Observable<NetResponse<NetListExt<LeaseEquipmentListE>>>

    //大型租赁设备台账-合同单位
    @POST("GUANDI?op=QueryEquipmentLeaseStandingBookDepart")
    fun queryEquipmentLeaseStandingBookDepart(@Body request: RLeaseEquipmentDepart): Observable<NetResponse<NetListExt<LeaseEquipmentDepartE>>>

    //大型租赁设备台账-设备详情
    @POST("GUANDI?op=QueryEquipmentLeaseStandingBook")
    fun queryEquipmentLeaseStandingBook(@Body request: RLeaseEquipmentDetail): Observable<NetResponse<NetListExt<LeaseEquipmentDetailE>>>
}
