/*
 * Defines the MVP contract for a protector detail screen: one Model query and one View callback.
 */
package com.zenvevel.leakage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.leakage.entity.LeakageInfoEntity
import com.zenvevel.leakage.request.LeakageInfoBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeakageDetailContract {
    interface Model : IModel {
        fun queryIoTLeakageProtect(body: LeakageInfoBody):Observable<NetResponse<NetListExt<LeakageInfoEntity>>>
    }

    interface View : BaseView {
        /**
         * Takes a single entity although the query yields a NetListExt, so the caller must pick
         * one element and decide what happens when the list is empty.
         */
        fun setQueryIoTLeakageProtectSuc(t: LeakageInfoEntity)
    }
}
