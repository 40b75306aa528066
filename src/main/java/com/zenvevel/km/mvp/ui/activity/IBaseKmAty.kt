/*
 * Base activity for this module that paints the content root with the setBackGroundRes colour
 * before the superclass onCreate runs. Unless handleNotTouchSelf returns true, it also pads the
 * root's left edge by the notch height. After creation it hides the system bars. Subclasses
 * override the two hooks to change the background or skip the padding.
 */
package com.zenvevel.km.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.km.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.mvp.IPresenter

abstract class IBaseKmAty<P : IPresenter> : IBaseActivity<P>() {

    open fun setBackGroundRes(): Int {
        return R.color.km_color_blur
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.apply {
            setBackgroundResource(setBackGroundRes())
            if (!handleNotTouchSelf()) {
                // Posted, so the padding is applied on a later pass of the main-thread queue
                // rather than during onCreate.
                post { setPadding(ImmersionBar.getNotchHeight(this@IBaseKmAty), 0, 0, 0) }
            }
        }
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun showLoading() {
        // Counts every call. One loading view is created lazily and reused, and it is shown only
        // when not already visible.
        showLoadingCount++
        if (loadingView == null) loadingView = DialogUtil.showLoading(this, R.drawable.loading)
        loadingView?.let {
            if (!it.isShow) {
                it.show()
            }
        }
    }

    open fun handleNotTouchSelf():Boolean{
        return false
    }

    override fun useTransparentStatusBar(): Boolean {
        return false
    }

}
