/*
 * Its View reports a successful submit, while its Model declares no network call at all.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface OperateRevokeContract {

    interface View : BaseView {
        fun submitSuccessful()
    }

    interface Model : IModel {

    }
}
