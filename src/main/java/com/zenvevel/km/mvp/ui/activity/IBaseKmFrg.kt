/*
 * Base fragment whose showLoading counts each call and lazily creates a single DialogUtil loading
 * view once a context is attached, showing it only when hidden.
 */
package com.zenvevel.km.mvp.ui.activity

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.mvp.IPresenter

abstract class IBaseKmFrg<P : IPresenter> : IBaseFragment<P>() {
    override fun showLoading() {
        showLoadingCount++
        if (loadingView == null) loadingView = context?.run { DialogUtil.showLoading(this) }
        loadingView?.let {
            if (!it.isShow) it.show()
        }
    }
}
