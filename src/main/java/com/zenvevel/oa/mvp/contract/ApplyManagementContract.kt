/*
 * Pairs a View and a Model that declare no methods of their own beyond their base types.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface ApplyManagementContract {

    interface View : BaseView {

    }

    interface Model : IModel {

    }
}
