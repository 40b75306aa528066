/*
 * Shows a bottom dialog with its own number pad for entering a stake number and a mileage, then
 * hands back one combined string. The dialog is built once, when the object is created. Its
 * bindData block captures the fields and tracks the focused field in focusEdit, and every key
 * press edits that field. The determine key checks both fields, formats the result and calls
 * CallBack.onDetermine; hideLayer then clears the fields and closes the dialog.
 */
package com.zenvevel.processconnection.widgets

import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.processconnection.R

import java.text.NumberFormat
import java.util.Locale

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class LayerKeyboard(val aty: FragmentActivity, private var prefix: String = "ZK",
                    private val mCallBack: CallBack) {

    private var etStake: EditText? = null  //桩号
    private var etMileage: DecimalEditText? = null  //里程
    private var tvPrefix: TextView? = null //桩号前缀
    private var keyPoint: TextView? = null
    /**
     * Target of key presses and deletes. It is set by the focus listeners, so it stays null until
     * a field has taken focus.
     */
    private var focusEdit: EditText? = null //焦点

    interface CallBack {
        fun onDetermine(stakeValue: String)
    }

    private val layer = AnyLayer.dialog(aty)
            .contentView(R.layout.connect_dialog_report_keyboard)
            .backgroundDimAmount(0.5f)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .bindData { holder ->
                tvPrefix = holder.getView(R.id.tvPrefix)
                keyPoint = holder.getView(R.id.key_point)
                etStake = holder.getView(R.id.etStake)
                etMileage = holder.getView(R.id.etMileage)

                tvPrefix?.text = prefix
                // The listener ignores the focus flag, so it runs both when focus is gained and
                // when it is lost. The decimal point key is hidden for the stake field and shown
                // for mileage.
                etStake?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                    keyPoint?.visibility = View.INVISIBLE
                    focusEdit = etStake
                }
                etMileage?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                    keyPoint?.visibility = View.VISIBLE
                    focusEdit = etMileage
                }
                // Focusing the stake field here sets focusEdit before any key can be pressed.
                etStake?.requestFocus()
                // Keeps the system keyboard closed, so text only comes from the dialog's own keys.
                etStake?.setShowSoftInputOnFocus(false)
                etMileage?.setShowSoftInputOnFocus(false)
                etMileage?.filters = arrayOf(StakeInputFilter())
            }
            .onClick({ _, view ->
                when (view.id) {
                    R.id.btnDetermine -> determine()
                    R.id.key_del -> delete()
                    R.id.key_point,
                    R.id.key_1,
                    R.id.key_2,
                    R.id.key_3,
                    R.id.key_4,
                    R.id.key_5,
                    R.id.key_6,
                    R.id.key_7,
                    R.id.key_8,
                    R.id.key_9,
                    R.id.key_0 -> inputValue((view as TextView).text.toString())
                }
            }, R.id.btnDetermine, R.id.key_del, R.id.key_point, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5,
                    R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0)

    private fun delete() {
        val editable: Editable = focusEdit!!.editableText
        // Removes one trailing character; an empty field is left as it is.
        if (editable.isNotEmpty()) {
            val count = editable.length
            focusEdit!!.editableText.delete(count - 1, count)
        }
    }

    private fun determine() {
        val stake = etStake?.text.toString()
        val mileage = defaultValue(etMileage?.getString(), "")
        if (stake.isEmpty() || mileage.isEmpty()) {
            ToastUtil.show(aty, "请输入完整数据")
            return
        }

        // Pads the mileage to at least three integer digits. For example, stake 12 and mileage 5.5
        // give 12+005.5.
        val format = NumberFormat.getInstance(Locale.CHINA)
        format.minimumIntegerDigits = 3
        val stakeValue = "$stake+${format.format(etMileage?.getFloat())}"

        mCallBack.onDetermine(stakeValue)
        hideLayer()
    }

    //输入
    private fun inputValue(str: String) {
        focusEdit!!.editableText.append(str)
    }

    //清空
    private fun resetValue() {
        try {
            etStake?.setText("")
            etMileage?.setText("")
        } catch (e: Exception) {
        }
    }

    //设置前缀
    fun setPrefix(prefix: String = "DILL") {
        this.prefix = prefix
        // The label is only updated here once the dialog has been bound; before that, bindData
        // applies the new prefix.
        tvPrefix?.text = prefix
    }

    fun showLayer() {
        layer.show()
    }

    fun hideLayer() {
        // The fields are cleared even when the dialog is already closed.
        resetValue()
        if (layer.isShow) layer.dismiss()
    }


}
