/*
 * Looks up names, submits a Request.VoteBody and queries sub-units, each as an Observable of
 * NetResponse wrapping a NetListExt.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface VoteAddContract {
    interface Model : IModel {
        /**
         * setClzName takes the same type Int, so one view callback can serve every lookup when the
         * caller forwards the value it queried with.
         */
        fun queryClzOrOption(body: Request.ClzName, type: Int): Observable<NetResponse<NetListExt<Entity.StaffTeamNameE>>>
        fun submitVote(body: Request.VoteBody): Observable<NetResponse<NetListExt<Any>>>
        fun querySubUnitUnionAndPart(r: Request.RSubUnitProject): Observable<NetResponse<NetListExt<Entity.SubUnitProjectE>>>
    }

    interface View : BaseView {
        fun setClzName(data: List<Entity.StaffTeamNameE>, type: Int)
        fun submitSuc()
    }
}
