/*
 * Bottom-anchored dialog that records a work pause on one loop of a process. It prefills the start
 * time with the current minute, lets the user pick another date, and requires a reason. Before the
 * user confirms, the host must call initData with the process id and loop, and must set a
 * callback. Confirming validates both inputs and passes a built RUploadBuildDetail to the
 * callback, leaving dismissal to the host.
 */
package com.zenvevel.processconnection.mvp.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request
import kotlinx.android.synthetic.main.connect_layer_pause.*

class ProcessPauseDialog : BaseDialog(), View.OnClickListener {
    // Both fields are set only by initData. loopDE is dereferenced with !! on confirm, so initData
    // must run before the user presses confirm.
    private var reportProcessId: Int = 0
    private var loopDE: Entity.LoopDE? = null

    private var mCallBack: ProcessAddCallBack? = null
    fun setCallback(callback: ProcessAddCallBack) {
        this@ProcessPauseDialog.mCallBack = callback
    }

    override fun getLayout(): Int = R.layout.connect_layer_pause

    override fun setAnimal(): Int = R.style.DialogAnimalBottom

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.apply {
            gravity = Gravity.BOTTOM
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The minute-precision format here is what onClick later extends with ":00" for seconds.
        tvPauseStartTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm")
        btnPauseCancel.setOnClickListener(this@ProcessPauseDialog)
        tvPauseStartTime.setOnClickListener(this@ProcessPauseDialog)
        btnAddPauseLayer.setOnClickListener(this@ProcessPauseDialog)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPauseCancel -> {
                dismiss()
            }
            R.id.tvPauseStartTime -> {
                // The picker's date string replaces the prefilled time as it is; the lambda's
                // first two arguments are ignored.
                DialogUtil.showDatePickerDialog1(context!!) { _, _, date ->
                    tvPauseStartTime.text = date
                }
            }
            R.id.btnAddPauseLayer -> {
                // Each failed check shows a toast and returns without calling back, so the dialog
                // stays open for correction.
                if (tvPauseStartTime.text.isNullOrEmpty()) {
                    ToastUtil.show(context, "请选择开始时间")
                    return
                }
                if (tvPauseReason.text.isNullOrEmpty()) {
                    ToastUtil.show(context, "请输入停工原因")
                    return
                }

                // Seconds are appended to the displayed text, so "yyyy-MM-dd HH:mm" is sent as
                // "yyyy-MM-dd HH:mm:00".
                val detail = Request.RUploadBuildDetail(
                    build_prd_id_un = reportProcessId,
                    build_time_start = "${tvPauseStartTime.text.toString().trim()}:00",
                    build_cycle_id_un = loopDE!!.cycle_id,
                    build_desc = tvPauseReason.text.toString().trim()
                )
                // With no callback set, confirming does nothing. In either case the dialog is not
                // dismissed here.
                mCallBack?.onIntentData(detail)
            }

        }
    }

    // Outside touches never cancel the dialog, which keeps half-entered pause details from being
    // lost by a stray tap.
    override fun setCanceledOnTouchOutside(): Boolean = false
    fun initData(processId: Int, loopDE: Entity.LoopDE) {
        reportProcessId = processId
        this.loopDE = loopDE

    }
}
