package com.zenvevel.attendance.config

import com.zenvevel.attendance.entity.PunchMonthE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 考勤接口
 */
interface AttendApi {

    //人员考勤 (the month common's setting screen also asks for)
    @POST("GUANDI?op=QueryStaffPunchAttendanceMonth")
    fun queryAccountMonthAttend(@Body r: RAttend): Observable<NetResponse<NetListExt<PunchMonthE>>>

    //打卡设置
    @POST("GUANDI?op=QueryWorkerAppAttendConfig")
    fun queryWorkerAppAttendConfig(@Body r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>>

    //打卡
    @POST("GUANDI?op=UploadWorkerAppAttend")
    fun uploadPunch(@Body r: RPunchAdd): Observable<NetResponse<Any>>
}
