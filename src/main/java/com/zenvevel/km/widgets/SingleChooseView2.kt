/*
 * Shows a full-height, 250 dp wide dialog anchored to the start edge that lists the given strings
 * and reports the tapped one. show() attaches it to the AppManager's current activity, and init
 * fills the RecyclerView and wires the click. A tap calls onNext and then dismisses, so the
 * onDismiss override fires the optional callback after every pick as well as on any other close.
 */
package com.zenvevel.km.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.km.R
import com.zenvevel.km.mvp.ui.adapter.AdapterSingle
import com.jess.arms.integration.AppManager

class SingleChooseView2(
    val strs: List<String>,
    val onDismiss: (() -> Unit)? = null, val onNext: (String, Int) -> Unit) :
    BaseDialog() {

    // The system rebuilds a shown dialog (rotation, process restore) through this constructor; the
    // caller's items and callbacks are not there then, so init closes it.
    constructor() : this(emptyList(), onNext = { _, _ -> })

    private lateinit var adapter: AdapterSingle


    /**
     * Does nothing when AppManager has no current activity, so the caller then gets neither onNext
     * nor onDismiss.
     */
    fun show() {
        val mCurrentActivity = AppManager.getAppManager().currentActivity as AppCompatActivity?
        if (mCurrentActivity != null) {
            val supportFragmentManager = mCurrentActivity.supportFragmentManager
            show(supportFragmentManager, "singleDialog2")
        }
    }



    override fun getLayout(): Int = R.layout.km_dialog_single_choose_layout2

    override fun getStyle(): Int = R.style.DialogStyleLeft

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.width = DeviceUtil.dpToPixel2(context!!, 250f)
        params.gravity = Gravity.START
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        adapter = AdapterSingle(strs.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.singleView2List).apply { adapter = this@SingleChooseView2.adapter }
        // The position i indexes strs directly, which lines up with the adapter's rows because the
        // adapter was built from a copy of the same list; tapping the third row passes strs[2] and
        // 2.
        adapter.setOnItemClickListener { _, _, i ->
            onNext(strs[i], i)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
