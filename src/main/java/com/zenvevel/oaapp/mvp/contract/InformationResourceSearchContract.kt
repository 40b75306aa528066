/*
 * Information resource search contract, with the same methods as the list contract: a filtered
 * resource query and a log upload on the Model, and a page update on the View.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.RInfoResources
import com.zenvevel.oaapp.RInfoResourcesLog
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 信息资源搜索契约类
 */
interface InformationResourceSearchContract {

    interface Model : IModel {

        fun queryInformationResourcesList(r: RInfoResources): Observable<NetResponse<NetListExt<InfoResourcesE>>>

        /**
         * No View method takes this call's result.
         */
        fun uploadInformationResourcesLog(r: RInfoResourcesLog): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {

        fun updateInfoResources(listExt: NetListExt<InfoResourcesE>)
    }
}
