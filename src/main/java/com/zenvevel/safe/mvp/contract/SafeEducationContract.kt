/*
 * Names View and Model contracts with no methods beyond BaseView and IModel.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface SafeEducationContract {

    interface View : BaseView

    interface Model : IModel
}
