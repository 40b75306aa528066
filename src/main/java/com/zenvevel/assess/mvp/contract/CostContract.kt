/*
 * Empty view and model contract; both sides only extend the framework base types.
 */
package com.zenvevel.assess.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface CostContract {
    interface View : BaseView {

    }

    interface Model : IModel {

    }
}
