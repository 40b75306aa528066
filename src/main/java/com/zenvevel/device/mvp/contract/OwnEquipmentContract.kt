/*
 * Declares the view and model roles for an equipment list page that shows own or leased items.
 * Unlike the other contracts here, its view extends BaseListView and takes the whole NetListExt
 * rather than a plain list.
 */
package com.zenvevel.device.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.entity.LeaseEquipmentListE
import com.zenvevel.device.entity.OwnEquipmentListE
import com.zenvevel.device.request.RLeaseEquipmentList
import com.zenvevel.device.request.ROwnEquipmentList
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OwnEquipmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {
        /**
         * Receives the list wrapper itself, so anything NetListExt carries besides the items
         * reaches the view.
         */
        fun updateOwnEquipmentListSuc(t: NetListExt<OwnEquipmentListE>)
        fun updateLeaseEquipmentListSuc(t: NetListExt<LeaseEquipmentListE>)
    }

    //使用IModel接口（替代OwnEquipmentContract.Model），对于将要使用的model最好都实现IModel接口，这样
    // 可以保证使用OwnEquipmentPresenter时不出错（替代IModel）
    interface Model : IModel {
        fun queryEquipmentStandingBookList(r: ROwnEquipmentList): Observable<NetResponse<NetListExt<OwnEquipmentListE>>>
        fun queryEquipmentLeaseStandingBookList(r: RLeaseEquipmentList): Observable<NetResponse<NetListExt<LeaseEquipmentListE>>>
    }
}
