/*
 * Declares an empty view and model pair for business management; neither adds anything to BaseView
 * or IModel.
 */
package com.zenvevel.engin.linkage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface BusinessManagementContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView
    interface Model : IModel
}
