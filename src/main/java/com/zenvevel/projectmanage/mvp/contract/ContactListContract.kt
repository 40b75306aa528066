/*
 * Uses Entity.ContactStatE rather than Entity.ContactE, both in the model's
 * NetResponse<NetListExt> and in updateData, so this view cannot take the lists of the ContactE
 * list contract.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContactListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.ContactStatE>)
    }

    interface Model : IModel {
        fun queryProjectInfoContractGroup(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactStatE>>>
    }
}
