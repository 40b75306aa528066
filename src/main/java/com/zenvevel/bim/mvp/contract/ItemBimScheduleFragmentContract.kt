/*
 * Empty view and model contracts that only pair up the schedule item fragment's MVP types.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface ItemBimScheduleFragmentContract {
    interface View : BaseView

    interface Model : IModel
}
