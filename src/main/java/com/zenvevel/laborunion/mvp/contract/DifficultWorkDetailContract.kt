/*
 * Declares the detail screen for HardE records: the model offers two lookups, by RHard and by
 * RPublic, plus one RLevelNumber update, and the view shows a single HardE and a single PublicE.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DifficultWorkDetailContract {
    interface Model : IModel {
        fun queryUnionPartyHardWorker(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>
        /**
         * Returns NetResponse<Any>, so the update yields no typed data beyond the wrapper itself.
         */
        fun updateUnionPartyHardWorkerExt(r: Request.RLevelNumber): Observable<NetResponse<Any>>
        fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE>>>
    }

    interface View : BaseView {
        fun updateDetail(entity: Entity.HardE)
        fun updatePublic(publicity: Entity.PublicE)
    }
}
