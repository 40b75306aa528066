/*
 * Sends a copy of an approval as an RApprovalCopy, declared the same way as HandCopyContract. The
 * View only learns of a successful submit.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RApprovalCopy
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OperateCopyContract {

    interface View : BaseView {
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun copyApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>>
    }
}
