/*
 * Looks up devices for a transfer item. The Model queries DeviceE records by
 * Request.TransferDevice, and the View takes a plain list, so the wrapper has to be unwrapped
 * first.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.entity.DeviceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferItemAddContract {

    interface View : BaseView {

        fun setQueryDeviceData(data:List<DeviceE>)

    }


    interface Model : IModel {
        fun queryDevice(body:Request.TransferDevice): Observable<NetResponse<NetListExt<DeviceE>>>
    }

}
