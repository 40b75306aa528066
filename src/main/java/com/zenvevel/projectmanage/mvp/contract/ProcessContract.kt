/*
 * View and Model here extend BaseView and IModel without adding any calls.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface ProcessContract {
    interface View : BaseView

    interface Model : IModel
}
