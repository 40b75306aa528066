/*
 * Declares the view and model roles for the department equipment list screen. The model returns
 * network observables of own and leased equipment, and the view receives the plain lists once a
 * presenter has unwrapped them.
 */
package com.zenvevel.device.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.entity.LeaseEquipmentDepartE
import com.zenvevel.device.entity.OwnEquipmentDepartE
import com.zenvevel.device.request.RLeaseEquipmentDepart
import com.zenvevel.device.request.ROwnEquipmentDepart
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 设备管理-部门设备清单
 */
interface EquipmentManagementContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        /**
         * Called with the own-equipment entries after the response wrapper has been stripped.
         */
        fun updateOwnEquipmentDepartSuc(t: List<OwnEquipmentDepartE>)
        fun updateLeaseEquipmentDepartSuc(t: List<LeaseEquipmentDepartE>)
    }

    //使用IModel接口（替代EquipmentManagementContract.Model），对于将要使用的model最好都实现IModel接口，这样
    // 可以保证使用EquipmentManagementPresenter时不出错（替代IModel）
    interface Model : IModel {
        /**
         * Returns the response still wrapped in NetResponse and NetListExt; unwrapping is left to
         * the caller.
         */
        fun queryEquipmentStandingBookDepart(r: ROwnEquipmentDepart): Observable<NetResponse<NetListExt<OwnEquipmentDepartE>>>
        fun queryEquipmentLeaseStandingBookDepart(r: RLeaseEquipmentDepart): Observable<NetResponse<NetListExt<LeaseEquipmentDepartE>>>
    }
}
