/*
 * Defines the contract for adding or editing a month report. The model searches project names with
 * RLinkageSearch and uploads or updates an RUploadLinkage. The list-capable view receives the
 * project names and an upload callback.
 */
package com.zenvevel.engin.linkage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.linkage.EntityLinkage
import com.zenvevel.engin.linkage.RequestLinkage
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LinkageMonthReportAddContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View: BaseListView{
        /**
         * Receives the same NetListExt<LinkageProjectE> that queryProjectInfoProjectName emits
         * inside its NetResponse.
         */
        fun updateProjectNameList(listExt: NetListExt<EntityLinkage.LinkageProjectE>)
        fun uploadSuccess()
    }
    interface Model: IModel{
        fun queryProjectInfoProjectName(r: RequestLinkage.RLinkageSearch): Observable<NetResponse<NetListExt<EntityLinkage.LinkageProjectE>>>
        /**
         * Upload and update take the same RUploadLinkage and return NetResponse<Any>, so the
         * caller's choice of method decides the endpoint, not the payload.
         */
        fun uploadProjectInfoProjectLinkage(r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>>
        fun updateProjectInfoProjectLinkage(r: RequestLinkage.RUploadLinkage): Observable<NetResponse<Any>>
    }
}
