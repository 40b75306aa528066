/*
 * Declares the model and view halves of the person detail screen, which loads one person, that
 * person's mobilize (transfer) records and a delete call. Results reach the view as a single
 * PersonE, a list or a bare success signal.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.MobilizeE
import com.zenvevel.person.entity.RMobilize
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonDel
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonDetail2Contract {
    interface Model : IModel {
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
        fun queryStaffMobilize(r: RMobilize): Observable<NetResponse<NetListExt<MobilizeE>>>
        fun delAccount(r: RPersonDel): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun updatePerson(detail: PersonE)
        /**
         * The list is nullable, so implementations must handle null as well as an empty list.
         */
        fun updateTransfer(transfer: List<MobilizeE>?)
        fun delSuccessful()
    }
}
