/*
 * Declares the contract for a change data list screen: the Model runs the same RChangeData query
 * that ChangeUpdateAddContract declares, and the BaseListView receives the whole NetListExt of
 * ChangeUpdateE.
 */
package com.zenvevel.engin.changemanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangeUpdateDataContract {
    interface View : BaseListView {
        fun updateChangeData(listExt: NetListExt<EntityChange.ChangeUpdateE>)
    }

    interface Model : IModel {
        fun queryChangeParameterParameterInfoList(r: RequestChange.RChangeData): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateE>>>
    }
}
