/*
 * Pairs a model that queries Entity.VoteE pages with a Request.VoteListBody and a list view that
 * receives each NetListExt page through setVoteListData.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface VoteListContract {
    interface Model : IModel {
        fun queryVoteList(listBody: Request.VoteListBody): Observable<NetResponse<NetListExt<Entity.VoteE>>>
    }

    interface View : BaseListView {
        fun setVoteListData(data: NetListExt<Entity.VoteE>)
    }
}
