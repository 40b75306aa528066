/*
 * Unlike the other contracts in this package, the model takes a raw String-to-String map and
 * returns an RShell1 wrapping RData1 of ELabour, which the list view receives directly.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.oa.entity.ELabour
import com.zenvevel.oa.entity.RData1
import com.zenvevel.oa.entity.RShell1
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface VoteChooseClzContract {
    interface Model : IModel {
        fun selectLabour(map: Map<String, String>): Observable<RShell1<RData1<ELabour>>>
    }

    interface View : BaseListView {
        fun updateData(d: RData1<ELabour>)
    }
}
