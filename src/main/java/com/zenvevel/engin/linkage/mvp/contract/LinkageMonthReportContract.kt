/*
 * Defines the contract for the month report list. The model loads LinkageE entries with
 * RLinkageList and sends a state update built from RLinkagePublish. The BaseListView-based view
 * takes the list and a success callback.
 */
package com.zenvevel.engin.linkage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LinkageMonthReportContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View: BaseListView{
        fun uploadSuccess()
        /**
         * Gets the NetListExt<LinkageE> that queryProjectInfoProjectLinkageList wraps in its
         * NetResponse.
         */
        fun updateLinkageList(listExt: NetListExt<EntityLinkage.LinkageE>)
    }
    interface Model: IModel{
        fun updateProjectInfoProjectLinkageState(r: RequestLinkage.RLinkagePublish): Observable<NetResponse<Any>>
        fun queryProjectInfoProjectLinkageList(r: RequestLinkage.RLinkageList): Observable<NetResponse<NetListExt<EntityLinkage.LinkageE>>>
    }
}
