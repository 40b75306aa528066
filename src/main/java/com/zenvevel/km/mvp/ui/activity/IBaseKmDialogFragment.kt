/*
 * Base dialog fragment that builds its own loading dialog: a GIF view inside an AlertDialog,
 * created once and reused while loadingView stays set. Each time it goes from hidden to shown, the
 * window is made 94dp wide, transparent, undimmed, non-focusable and immersive full-screen.
 * onActivityCreated paints the dialog's content root with setBackGroundRes.
 */
package com.zenvevel.km.mvp.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import com.zenvevel.common.base.IBaseDialogFragment
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.km.R
import com.jess.arms.mvp.IPresenter

abstract class IBaseKmDialogFragment<P : IPresenter> : IBaseDialogFragment<P>() {
    open fun setBackGroundRes(): Int {
        return R.color.color_default_background
    }

    override fun showLoading() {
        // The dialog is built only when loadingView is null and a context is attached. Without a
        // context loadingView stays null and nothing is shown.
        showLoadingCount++
        if (loadingView == null) loadingView = context?.let { ctx ->
            layoutInflater.inflate(com.zenvevel.common.R.layout.dialog_loading_layout, null).apply {
                findViewById<ImageView>(com.zenvevel.common.R.id.loadingView).run {
                    GlideUtil.displayGif(ctx, com.zenvevel.common.R.drawable.loading, this)
                }
            }.let {
                AlertDialog.Builder(ctx, com.zenvevel.common.R.style.DialogStyle)
                        .setView(it)
                        .create()
            }
        }
        loadingView?.let {
            if (!it.isShowing) {
                it.show()
                // Touches outside cannot dismiss the loading dialog.
                it.setCanceledOnTouchOutside(false)
                it.window?.run {
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    params.width = DeviceUtil.dpToPixel2(context!!, 94f)
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.dimAmount = 0f
                    attributes = params
                    // Non-focusable, so the loading dialog does not take input focus.
                    setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists; a null dialog or window skips the background.
        dialog?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                ?.apply {
                    setBackgroundResource(setBackGroundRes())
                }
    }
}
