/*
 * Declares the contract for one change data detail: the Model takes an RChangeDataDetail request
 * and returns a NetListExt of ChangeUpdateDetailE, while the View accepts a single entity, so the
 * caller pulls one item out.
 */
package com.zenvevel.engin.changemanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.engin.changemanage.EntityChange
import com.zenvevel.engin.changemanage.RequestChange
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangeUpdateDetailContract {
    interface View : BaseView {
        fun updateChangeData(entity: EntityChange.ChangeUpdateDetailE)
    }

    interface Model : IModel {
        fun queryChangeParameterParameterInfo(r: RequestChange.RChangeDataDetail): Observable<NetResponse<NetListExt<EntityChange.ChangeUpdateDetailE>>>
    }
}
