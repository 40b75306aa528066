package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

// 打卡: a punch with photos at the current place, checked against the punch rules' range.
interface PunchAddContract {
    interface View : BaseView {
        fun updatePunchSet(set: PunchSetE)
        fun addPunchSuccessful()
    }

    interface Model : IModel {
        fun queryWorkerAppAttendConfig(r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>>
        fun uploadPunch(r: RPunchAdd): Observable<NetResponse<Any>>
    }
}
