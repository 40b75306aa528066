/*
 * List contract for Entity.ContactE: the model's Observable emits NetResponse around NetListExt,
 * updateData receives the unwrapped NetListExt, and the View also inherits BaseListView.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContactList2Contract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.ContactE>)
    }

    interface Model : IModel {
        fun queryProjectInfoContractList(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactE>>>
    }
}
