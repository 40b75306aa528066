/*
 * Declares empty view and model interfaces, adding nothing to BaseView and IModel.
 */
package com.zenvevel.ring.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface HomeContract {
    interface View : BaseView {
    }

    interface Model : IModel {
    }
}
