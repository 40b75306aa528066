/*
 * A bottom-anchored dialog that asks for a rejection reason. The host registers a listener through
 * setCallback before confirm is pressed. The cancel button only dismisses the dialog. The confirm
 * button passes the trimmed text to the listener, but only when the text is not blank.
 */
package com.zenvevel.quality.mvp.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.quality.R
import kotlinx.android.synthetic.main.quality_dialog_edit_reason.*

class RefuseReasonDialog : BaseDialog(), View.OnClickListener{
    override fun init(view: View, savedInstanceState: Bundle?) {
        tvTitle.text = getString(R.string.please_input_approval_fail_reason)
        btnCancel.setOnClickListener(this)
        btnDetermine.setOnClickListener(this)
    }

    override fun getLayout(): Int = R.layout.quality_dialog_edit_reason

    override fun setAnimal(): Int = R.style.DialogAnimalBottom

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.gravity = Gravity.BOTTOM
    }

    // This stays null until setCallback runs, so confirming before that does nothing beyond the
    // blank check.
    private var onDetermine: ((String) -> Unit)? = null

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnCancel -> dismiss()
            R.id.btnDetermine -> {
                // Whitespace-only input counts as empty, so the toast shows and the callback is
                // skipped. Otherwise the outer spaces are trimmed, so "  late  " reaches the
                // callback as "late".
                if (etContent.text.toString().isBlank()){
                    ToastUtil.show(context,getString(R.string.please_input_reason))
                    return
                }
                onDetermine?.invoke(etContent.text.toString().trim())
            }
        }
    }

    // Returning false keeps the dialog open when the user touches outside it.
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun needSoftListener(): Boolean {
        return true
    }

    fun setCallback(onDetermine: (String) -> Unit) {
        this.onDetermine = onDetermine
    }

}
