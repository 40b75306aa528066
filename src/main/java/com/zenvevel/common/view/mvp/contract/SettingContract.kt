/*
 * Defines the settings contract: the model returns network observables for uploading a picture by
 * path, logging out, querying a month of attendance and a push-message call, while the view
 * receives the uploaded picture URL, logout completion and a day count.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.AttendE
import com.zenvevel.common.view.entity.RAttend
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface SettingContract {
    interface View : BaseView {
        fun updatePicSuccessful(picUrl:String?)
        fun loginOutSuccessful()
        /**
         * The count is a Float, so a fractional number of days can be passed.
         */
        fun updateAttendDays(dayCount: Float)
    }

    interface Model : IModel {
        fun updatePic(picPath:String): Observable<NetResponse<Any>>

        fun logout(): Observable<NetResponse<Any>>

        fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>>

        fun pushMsg(): Observable<NetResponse<Any>>
    }
}
