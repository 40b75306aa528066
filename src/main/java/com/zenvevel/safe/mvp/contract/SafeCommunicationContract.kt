/*
 * Contract for a safety communication list. The Model queries organisations with ROrgan and
 * communication records with RSafeCommunication, and the list View receives the communication
 * results as a NetListExt.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RSafeCommunication
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SafeCommunicationContract {
    interface View : BaseListView {
        fun updateListData(listExt: NetListExt<CommunicationE>)

    }

    interface Model : IModel {
        /**
         * No View method here takes OrganE, so organisation results stay with the caller.
         */
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>

        fun querySafeCommunicate(r: RSafeCommunication): Observable<NetResponse<NetListExt<CommunicationE>>>
    }

}
