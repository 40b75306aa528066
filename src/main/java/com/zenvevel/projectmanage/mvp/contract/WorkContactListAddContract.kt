/*
 * Pairs a work-contact form View with a Model that can load an existing Entity.WorkContactE
 * through Request.RWorkContact and upload a new one through Request.RAddWorkContact; loaded data
 * reaches the View by updateRecord and a finished upload by submitSuccessful.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkContactListAddContract {
    interface View : BaseView {
        fun submitSuccessful()
        fun updateRecord(record: Entity.WorkContactE)
    }

    interface Model : IModel {
        fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>
        fun uploadSafeWorkContact(r: Request.RAddWorkContact): Observable<NetResponse<Any>>
    }
}
