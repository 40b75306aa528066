package com.zenvevel.quality.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * The quality home only hosts the tabs the user may see; it loads nothing itself.
 */
interface HomeContract {

    interface Model : IModel

    interface View : BaseView
}
