/*
 * Both interfaces add no members to IModel or BaseView.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface VoteContract {
    interface Model : IModel

    interface View : BaseView
}
