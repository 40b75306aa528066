/*
 * Declares the contract for one change ledger detail: the Model queries by integer id but yields a
 * NetListExt, while the View takes a single ChangeLedgerDetailE, so the caller between them must
 * extract one entry.
 */
package com.zenvevel.engin.changemanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangeDetailContract {
    interface View : BaseView {
        fun updateChangeLedger(entity: EntityChange.ChangeLedgerDetailE)
    }

    interface Model : IModel {
        fun queryChangeParameterParameter(id: Int): Observable<NetResponse<NetListExt<EntityChange.ChangeLedgerDetailE>>>
    }
}
