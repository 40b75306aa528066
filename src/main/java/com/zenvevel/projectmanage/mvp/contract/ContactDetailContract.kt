/*
 * Detail contract: queryProjectInfoContract returns NetListExt<Entity.ContactE> inside
 * NetResponse, but updateDetail accepts one Entity.ContactE, so a single item has to be taken from
 * that list before display.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContactDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.ContactE)
    }

    interface Model : IModel {
        fun queryProjectInfoContract(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactE>>>
    }
}
