package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.request.ROrgan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * ROrgan here is com.zenvevel.person.request.ROrgan, not the common ROrgan used by
 * PersonAddContract; the two do not interchange.
 */
interface OrgChooseContract {

    interface Model : IModel {
        fun queryOrganTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>
    }

    interface View : BaseView {
        fun updateOrg(data: List<OrgEntity>)

        fun updateOrgSearch(data: List<OrgEntity>)
    }
}
