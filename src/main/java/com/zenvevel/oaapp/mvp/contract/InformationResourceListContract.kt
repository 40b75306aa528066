/*
 * Information resource list contract: Model queries resources with an RInfoResources filter and
 * uploads a log entry, and the list View receives each page.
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
 * @des 信息资源契约类
 */
interface InformationResourceListContract {

    interface Model : IModel {

        fun queryInformationResourcesList(r: RInfoResources): Observable<NetResponse<NetListExt<InfoResourcesE>>>

        /**
         * The View declares no callback for this upload's result.
         */
        fun uploadInformationResourcesLog(r: RInfoResourcesLog): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {

        fun updateInfoResources(listExt: NetListExt<InfoResourcesE>)
    }
}
