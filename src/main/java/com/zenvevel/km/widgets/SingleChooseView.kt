/*
 * Shows a full-height dialog on the right edge with a wheel of strings. Confirming passes the
 * selected string and its index to onNext, and every dismissal runs onDismiss. show() attaches it
 * to the current activity's fragment manager and does nothing when there is none.
 */
package com.zenvevel.km.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.km.R
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.km_dialog_single_choose_layout.*

class SingleChooseView(val strs: List<String>,
                       var width: Int = 0, val onDismiss: (() -> Unit)? = null, val onNext: (str: String, position: Int) -> Unit) : BaseDialog() {
    // The system rebuilds a shown dialog (rotation, process restore) through this constructor; the
    // caller's items and callbacks are not there then, so init closes it.
    constructor() : this(emptyList(), onNext = { _, _ -> })

    fun show() {
        // The current activity must be an AppCompatActivity or null; null means nothing is shown.
        val aty = AppManager.getAppManager().currentActivity as AppCompatActivity?
        if (aty != null) {
            show(aty.supportFragmentManager, "singleDialog")
        }
    }

    override fun getLayout(): Int {
        return R.layout.km_dialog_single_choose_layout
    }

    override fun getStyle(): Int {
        return R.style.DialogStyleRight
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        // A positive width wins. Otherwise the smaller of DeviceUtil.getScreenHeight and the
        // display width is used, so on a 1080 by 1920 portrait screen this gives 1080.
        params.width = if (width > 0) width else minOf(DeviceUtil.getScreenHeight(context!!), resources.displayMetrics.widthPixels)
        params.gravity = Gravity.END
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        loopView.setItems(strs)
        loopView.setCurrentPosition(0)

        btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        btnDetermine.setOnClickListener {
            // With no items, confirm just closes and never indexes into the empty list.
            if (strs.isNullOrEmpty()) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            // selectedItem is both the list index and the reported position.
            onNext(strs[loopView.selectedItem], loopView.selectedItem)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Refers to the constructor's lambda, not this method. It runs after every dismissal,
        // including cancel, confirm and the restore path in init.
        onDismiss?.invoke()
    }
}
