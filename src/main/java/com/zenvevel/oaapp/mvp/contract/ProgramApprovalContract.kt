/*
 * Scheme approval list contract: Model queries schemes with an RProgramApproval filter and loads
 * project types, and the list View receives each scheme page and the type list.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.ProgramApprovalE
import com.zenvevel.oaapp.ProgramPrjTypeE
import com.zenvevel.oaapp.RProgramApproval
import com.zenvevel.oaapp.RProgramPrjType
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 方案审批契约类
 */
interface ProgramApprovalContract {

    interface Model : IModel {

        fun queryOASchemeList(r: RProgramApproval): Observable<NetResponse<NetListExt<ProgramApprovalE>>>

        fun queryOASchemeProjectType(r: RProgramPrjType): Observable<NetResponse<NetListExt<ProgramPrjTypeE>>>
    }

    interface View : BaseListView {

        fun updateProgramApproval(listExt: NetListExt<ProgramApprovalE>)

        /**
         * Unlike the add contract, this takes ProgramPrjTypeE items rather than strings.
         */
        fun updateProgramPrjType(list:List<ProgramPrjTypeE>)
    }
}
