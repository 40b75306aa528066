/*
 * Scheme approval detail contract: Model loads a scheme by id as a NetListExt, and View takes one
 * ProgramApprovalDetailE, so a single element must be picked from that list.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.ProgramApprovalDetailE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 方案审批详情契约类
 */
interface ProgramApprovalDetailContract {

    interface Model : IModel {

        fun queryOAScheme(id: Int): Observable<NetResponse<NetListExt<ProgramApprovalDetailE>>>
    }

    interface View : BaseView {

        fun updateProgramApproval(entity: ProgramApprovalDetailE)
    }
}
