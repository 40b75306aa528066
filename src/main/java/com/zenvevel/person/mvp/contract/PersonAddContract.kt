/*
 * Declares the model and view halves of the person add and edit screen. The model returns
 * Observables of NetResponse from network calls, while the view takes already unwrapped values
 * such as one PersonE or plain lists. A presenter must unwrap each response before calling the
 * view; for example, updateSocialSecurityCompany takes strings while queryAccountLedger yields
 * SocialSecurityCompanyE items, so each item has to be mapped to text first.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.entity.SocialSecurityCompanyE
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonAddContract {
    interface Model : IModel {
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
        /**
         * Update and upload take the same RPersonAddEdit request, and the Any body gives no typed
         * payload to read.
         */
        fun updateAccount(r: RPersonAddEdit): Observable<NetResponse<Any>>
        fun uploadAccount(r: RPersonAddEdit): Observable<NetResponse<Any>>
        fun queryAccountLedger(): Observable<NetResponse<NetListExt<SocialSecurityCompanyE>>>
        /**
         * This ROrgan is the common.view.request type and the reply holds Node items, unlike
         * OrgChooseContract's request type and OrgEntity results.
         */
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<Node>>>
    }

    interface View : BaseView {
        fun updatePerson(person: PersonE)
        fun submitSuccessful()
        fun updateSocialSecurityCompany(companies: List<String>)
        fun updateOrganList(t: List<Node>)
    }
}
