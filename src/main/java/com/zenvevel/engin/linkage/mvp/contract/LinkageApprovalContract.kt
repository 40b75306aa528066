/*
 * Defines one approval round trip: the model sends an RLinkageApproval and returns an Observable
 * of NetResponse<Any>, and the view has a single callback.
 */
package com.zenvevel.engin.linkage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.linkage.RequestLinkage
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LinkageApprovalContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View: BaseView{
        /**
         * Takes no arguments, so the view learns only that the approval call finished, with no
         * data from the response.
         */
        fun approvalSuccess()
    }
    interface Model: IModel{
        fun updateProjectInfoProjectLinkageApprove(r: RequestLinkage.RLinkageApproval): Observable<NetResponse<Any>>

    }
}
