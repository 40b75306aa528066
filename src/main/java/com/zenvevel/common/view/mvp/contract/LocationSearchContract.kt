/*
 * Pairs a view and a model interface that add no members to their base types.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface LocationSearchContract {
    interface View : BaseView {
    }

    interface Model : IModel {

    }
}
