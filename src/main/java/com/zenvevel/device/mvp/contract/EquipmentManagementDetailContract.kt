/*
 * Declares the view and model roles for the equipment detail screen, with one own path and one
 * leased path. The model fetches wrapped detail lists from the network, and the view is handed the
 * plain lists after the presenter unwraps them.
 */
package com.zenvevel.device.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.entity.LeaseEquipmentDetailE
import com.zenvevel.device.entity.OwnEquipmentDetailE
import com.zenvevel.device.request.RLeaseEquipmentDetail
import com.zenvevel.device.request.ROwnEquipmentDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface EquipmentManagementDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        fun updateOwnEquipmentDetailSuc(t: List<OwnEquipmentDetailE>)
        fun updateLeaseEquipmentDetailSuc(t: List<LeaseEquipmentDetailE>)
    }

    //使用IModel接口（替代EquipmentManagementDetailContract.Model），对于将要使用的model最好都实现IModel接口，这样
    // 可以保证使用EquipmentManagementDetailPresenter时不出错（替代IModel）
    interface Model : IModel {
        fun queryEquipmentStandingBook(r: ROwnEquipmentDetail): Observable<NetResponse<NetListExt<OwnEquipmentDetailE>>>
        /**
         * Leased counterpart of the own-equipment query; both share the same wrapper shape, so one
         * unwrapping step serves both.
         */
        fun queryEquipmentLeaseStandingBook(r: RLeaseEquipmentDetail): Observable<NetResponse<NetListExt<LeaseEquipmentDetailE>>>
    }
}
