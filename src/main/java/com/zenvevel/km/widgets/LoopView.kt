/*
 * Shows a full-height dialog pinned to the right edge that summarises one LoopE. It shows a
 * progress ring and arrow turned by the loop's rate, its menu items, and the current build's
 * procedure with its standard and actual durations. A colour-coded badge shows the cycle state.
 * All views are filled once in init from the loop passed to the constructor, and a dialog restored
 * by the system closes itself before it reads that loop. The optional onDismiss callback runs
 * after every dismissal.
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
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.km.R
import com.zenvevel.km.mvp.LoopE
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.km_dialog_loop_layout.*

class LoopView(
    val loop: LoopE,
    val onDismiss: (() -> Unit)? = null
) : BaseDialog() {

    // The system rebuilds a shown dialog (rotation, process restore) through this constructor; the
    // caller's loop is not there then, so init closes it.
    constructor() : this(LoopE(0, 0, 0, 0, 0, 0, 0, "", 0, 0, 0, 0, 0, "", "", "", null))

    fun show() {
        (AppManager.getAppManager().currentActivity as AppCompatActivity?)?.supportFragmentManager?.run {
            show(this, "loopView")
        }
    }

    // Runs after the base dismissal on any close path, including cancel and the restore case.
    // Dialogs built by the no-argument constructor have no callback.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun getStyle() = R.style.DialogStyleRight

    override fun getLayout() = R.layout.km_dialog_loop_layout

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = minOf(DeviceUtil.getScreenHeight(context!!), DeviceUtil.getScreenWidth(context!!))
            gravity = Gravity.END
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // rate is read as a fraction of a full turn, so 0.25 gives 90 degrees for both the ring
        // and the arrow.
        progressView.setRotate(loop.rate * 360f)
        arrow.rotation = loop.rate * 360f

        menuView.setNewData(loop.menuItems)

        val curBuild = loop.curBuild
        // A missing current build shows an empty procedure and zero for both durations.
        tvCurGx.text = defaultValue(curBuild?.procedure, "")
        tvBzsc.text = TimeUtil.getDuration(curBuild?.set_seconds ?: 0L)
        tvCurSc.text = TimeUtil.getDuration(curBuild?.build_seconds ?: 0L)
        // The text is red only when the build is marked as timed out, and a null build falls to
        // green.
        tvCurSc.setTextColor(resources.getColor(
            if (curBuild?.isTimeOut == true) R.color.color_tv_mark_red else R.color.color_tv_mark_green
        ))

        // States 1 to 4 pick red, yellow, gray and green for the badge background, icon and text,
        // each with its own label. Any other value hides the whole badge.
        when (loop.cycle_state) {
            1 -> {
                layoutState.setBackgroundResource(R.drawable.km_bac_red)
                iconView.setBackgroundResource(R.drawable.km_circle_red)
                tvState.setTextColor(resources.getColor(R.color.color_tv_mark_red))
                tvState.text = "未施工"
            }
            2 -> {
                layoutState.setBackgroundResource(R.drawable.km_bac_yellow)
                iconView.setBackgroundResource(R.drawable.km_circle_yellow)
                tvState.setTextColor(resources.getColor(R.color.color_tv_mark_yellow))
                tvState.text = "施工中"
            }
            3 -> {
                layoutState.setBackgroundResource(R.drawable.km_bac_gray)
                iconView.setBackgroundResource(R.drawable.km_circle_gray)
                tvState.setTextColor(resources.getColor(R.color.color_tv_mark_gray))
                tvState.text = "暂停"
            }
            4 -> {
                layoutState.setBackgroundResource(R.drawable.km_bac_green)
                iconView.setBackgroundResource(R.drawable.km_circle_green)
                tvState.setTextColor(resources.getColor(R.color.color_tv_mark_green))
                tvState.text = "结束"
            }
            else -> layoutState.gone()
        }
    }
}
