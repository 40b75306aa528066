/*
 * Defines the contract for one month report's detail: the model queries it by RLinkageDetail, and
 * the view shows a single LinkageDetailE.
 */
package com.zenvevel.engin.linkage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LinkageMonthReportDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View: BaseView{
        /**
         * Takes one entity, while the model returns a NetListExt of them, so the presenter must
         * choose which element to pass and handle an empty list.
         */
        fun updateLinkageDetail(entity: EntityLinkage.LinkageDetailE)
    }
    interface Model: IModel{
        fun queryProjectInfoProjectLinkage(r: RequestLinkage.RLinkageDetail): Observable<NetResponse<NetListExt<EntityLinkage.LinkageDetailE>>>
    }
}
