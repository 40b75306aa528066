/*
 * Declares the person picker's MVP pair, the same tree and people calls as the home screen without
 * tryEncode: the view takes the organ tree as a plain list and each page of people as a whole
 * NetListExt so paging can use total_pages.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonChooseContract {

    interface Model : IModel {
        fun queryOrganAccountCountTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
    }

    interface View : BaseView {
        fun updateOrg(data: List<OrgEntity>)
        fun updatePersons(t: NetListExt<PersonE>)
    }
}
