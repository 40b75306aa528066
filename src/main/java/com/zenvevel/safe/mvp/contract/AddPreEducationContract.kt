/*
 * MVP contract for adding an entry. The Model fetches organs and uploads RUploadPreEducation, and
 * the View receives the organ list and a success call.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RUploadPreEducation
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface AddPreEducationContract {
    //新增现场宣教

    interface View : BaseView {
        fun setOrganList(list: List<OrganE>)
        fun uploadSuccessful()
    }

    interface Model : IModel {
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
        /**
         * The body is typed Any, so only success or failure comes back.
         */
        fun uploadSafeEducation(r: RUploadPreEducation): Observable<NetResponse<Any>>
    }
}
