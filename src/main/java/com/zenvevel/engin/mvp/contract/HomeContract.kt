/*
 * Binds HomeContract's view and model to the base contracts without adding members.
 */
package com.zenvevel.engin.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface HomeContract {
    interface View : BaseView
    interface Model : IModel
}
