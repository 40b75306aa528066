/*
 * Bottom-anchored dialog that collects a pause start time and a reason and turns them into an
 * upload request for its listener. initData must run before the add button is pressed, because
 * building the request reads the stored loop entity with a non-null assertion. setCallback sets
 * who receives that request. The start time is prefilled with the current minute and can be
 * replaced through a date picker. An empty time or reason is rejected with a toast before any
 * request is built.
 */
package com.zenvevel.ring.mvp.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.Request

class ProcessPauseDialog : BaseDialog(), View.OnClickListener {

    /**
     * Copied into build_prd_id_un and stays 0 until initData sets it.
     */
    private var reportProcessId: Int = 0
    /**
     * Supplies build_cycle_id_un and stays null until initData runs, so pressing add before that
     * throws.
     */
    private var loopDE: Entity.LoopDE? = null

    fun setCallback(callback: ProcessAddCallBack) {
        this.mCallBack = callback
    }

    /**
     * Optional listener, and when it is unset the built request is simply dropped.
     */
    private var mCallBack: ProcessAddCallBack? = null

    override fun getLayout(): Int {
        return R.layout.ring_layer_pause
    }

    override fun setAnimal(): Int {
        return R.style.DialogAnimalBottom
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.gravity = Gravity.BOTTOM
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Prefills the field in the same minute-precision format the picker writes, so the seconds
        // suffix added later fits both.
        view.findViewById<TextView>(R.id.tvPauseStartTime).text = TimeUtil.getToday("yyyy-MM-dd HH:mm")

        view.findViewById<ImageView>(R.id.btnPauseCancel).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvPauseStartTime).setOnClickListener(this)
        view.findViewById<TextView>(R.id.btnAddPauseLayer).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPauseCancel -> dismiss()
            R.id.tvPauseStartTime -> {
                // The chosen date goes back into the field the add button reads, replacing the
                // prefilled value.
                DialogUtil.showDatePickerDialog1(context!!) { _, _, date ->
                    view!!.findViewById<TextView>(R.id.tvPauseStartTime).text = date
                }
            }
            R.id.btnAddPauseLayer -> {
                if (view!!.findViewById<TextView>(R.id.tvPauseStartTime).text.isNullOrEmpty()) {
                    ToastUtil.show(context, "请选择开始时间")
                    return
                }
                if (view!!.findViewById<EditText>(R.id.tvPauseReason).text.isNullOrEmpty()) {
                    ToastUtil.show(context, "请输入停工原因")
                    return
                }
                // The picker only yields minutes, so seconds are appended
                val request = Request.RUploadBuildDetail(
                        build_time_start = "${view!!.findViewById<TextView>(R.id.tvPauseStartTime).text.trim()}:00",
                        build_cycle_id_un = loopDE!!.cycle_id,
                        build_desc = view!!.findViewById<EditText>(R.id.tvPauseReason).text.toString().trim(),
                        build_prd_id_un = reportProcessId)
                // This branch does not call dismiss, so closing the dialog after a send is left to
                // the receiver.
                mCallBack?.onIntentData(request)
            }
        }
    }

    fun initData(processId: Int, loopDE: Entity.LoopDE) {
        this.reportProcessId = processId
        this.loopDE = loopDE
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }
}
