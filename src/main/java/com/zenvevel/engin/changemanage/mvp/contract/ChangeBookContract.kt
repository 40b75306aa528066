/*
 * Declares the MVP contract for a change ledger list screen: the Model sends an RChangeLedger
 * request, and the View, a BaseListView, receives the whole NetListExt of ChangeLedgerE entries.
 */
package com.zenvevel.engin.changemanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangeBookContract {
    interface View : BaseListView {
        fun updateChangeLedger(listExt: NetListExt<EntityChange.ChangeLedgerE>)
    }

    interface Model : IModel {
        fun queryChangeParameterParameterList(r: RequestChange.RChangeLedger): Observable<NetResponse<NetListExt<EntityChange.ChangeLedgerE>>>
    }
}
