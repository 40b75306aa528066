/*
 * Empty contract for showing document text; neither side declares methods.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * @des 公文详情文本内容契约
 */
interface DocumentsTextContentContract {

    interface Model : IModel

    interface View : BaseView
}
