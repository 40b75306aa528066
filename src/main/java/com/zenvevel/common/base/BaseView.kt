package com.zenvevel.common.base

import com.jess.arms.mvp.IView

/**
 * The view side of every screen contract. Loading, messages and navigation come from [IView];
 * this adds a message given by string resource id, which the base activity and fragments turn
 * into text.
 */
interface BaseView : IView {

    fun showMessage(msg: Int)
}
