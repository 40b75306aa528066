/*
 * Pairs a paged work-contact list View, built on BaseListView, with a Model that queries
 * Entity.WorkContactE pages by Request.RWorkContact; each page reaches the View whole, as the
 * NetListExt, through updateData.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkContactListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.WorkContactE>)
    }

    interface Model : IModel {
        fun querySafeWorkContactList(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>
    }
}
