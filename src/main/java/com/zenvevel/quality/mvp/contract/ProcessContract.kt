/*
 * Declares the MVP roles for the process inspection list. The Model queries organisations with
 * ROrgan and inspections with RProcess, and the list View receives the inspection page.
 */
package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.entity.OrganE
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.request.ROrgan
import com.zenvevel.quality.request.RProcess
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProcessContract {

    interface Model : IModel{

        /**
         * No View method here takes OrganE, so the caller decides where an organisation result
         * goes.
         */
        fun queryOrgan( r:ROrgan ): Observable<NetResponse<NetListExt<OrganE>>>

        fun queryQualityProcessInspection( r :RProcess): Observable<NetResponse<NetListExt<ProcessE>>>
    }

    interface View : BaseListView{

        fun setListData(listExt: NetListExt<ProcessE>)

    }
}
