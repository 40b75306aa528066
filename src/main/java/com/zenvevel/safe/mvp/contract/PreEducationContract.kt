/*
 * Contract for a pre-education list screen. The Model queries education records with
 * RSafePreEducation and organisations with ROrgan, and the list View receives the education
 * results as a NetListExt.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RSafePreEducation
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PreEducationContract {
    interface View : BaseListView {
        fun updateListData(listExt: NetListExt<PreEducationE>)

    }

    interface Model : IModel {
        fun querySafeEducation(rPre: RSafePreEducation): Observable<NetResponse<NetListExt<PreEducationE>>>

        /**
         * No View method in this contract takes OrganE, so organisation results are consumed by
         * the caller.
         */
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
    }
}
