/*
 * Fetches a vote by id as a NetListExt of Entity.VoteE and casts one option; the view receives a
 * single VoteE, plus separate callbacks for a successful vote and for completion.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface VoteDetailContract {

    interface Model : IModel {
        fun queryVoteDetailById(body: Request.VoteDetail): Observable<NetResponse<NetListExt<Entity.VoteE>>>
        fun voteOneOption(body: Request.VoteOneOption): Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        fun updateVoteDetail(data: Entity.VoteE)
        fun voteSuc()
        fun voteComplete()
    }
}
