package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * The download runs through FileDownUtil in the activity, so neither side declares a call.
 */
interface DownloadFileContract {
    interface View : BaseView {
    }

    interface Model : IModel {

    }
}
