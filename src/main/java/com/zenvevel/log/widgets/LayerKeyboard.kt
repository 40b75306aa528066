/*
 * Shows a bottom dialog with its own numeric keypad for entering a pile number as a stake part and
 * a mileage part. The dialog checks the combined value against a start and end scope. It hands the
 * formatted value to CallBack.onDetermine only if the value is in range. Keys write into whichever
 * field last took focus. Prefix and scope are kept in fields, so they can be set before or after
 * the dialog's views are bound.
 */
package com.zenvevel.log.widgets

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.log.R

import java.text.NumberFormat
import java.util.Locale

import per.goweii.anylayer.AnyLayer

class LayerKeyboard(
        val aty: FragmentActivity,
        private var prefix: String = "ZK",
        private var scopeStart: String = "0",
        private var scopeEnd: String = "000",
        private val mCallBack: CallBack
) {
    /**
     * The dialog is built when the object is created, but the view fields are filled only inside
     * bindData, once the content is bound.
     */
    private val layer = AnyLayer.dialog(aty)
            .contentView(R.layout.log_dialog_report_keyboard)
            .backgroundDimAmount(0.5f)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .bindData { l ->
                tvScope = l.getView(R.id.tvPileRange)
                tvPrefix = l.getView(R.id.tvPrefix)
                keyPoint = l.getView(R.id.key_point)
                etStake = l.getView(R.id.etStake)
                etMileage = l.getView(R.id.etMileage)

                // With the defaults this reads "ZK0--ZK000".
                tvScope?.text = "${prefix}${scopeStart}--${prefix}${scopeEnd}"
                tvPrefix?.text = prefix

                // The decimal-point key is hidden while the stake field has focus, so only the
                // mileage can get a point.
                etStake?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    keyPoint?.visibility = View.INVISIBLE
                    focusEdit = etStake
                }

                etMileage?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    keyPoint?.visibility = View.VISIBLE
                    focusEdit = etMileage
                }

                // Focusing the stake field first makes its listener set focusEdit, which delete
                // and inputValue dereference with !!.
                etStake?.requestFocus()
                // Turning off the system keyboard leaves the custom keys as the only input.
                etStake?.showSoftInputOnFocus = false
                etMileage?.showSoftInputOnFocus = false
                // Keypad text appended to this field still goes through StakeInputFilter, because
                // Editable.append applies the field's filters.
                etMileage?.filters = arrayOf(StakeInputFilter())
            }
            .onClick({ l, v ->
                when (v.id) {
                    R.id.btnDetermine -> determine()
                    R.id.key_del -> delete()
                    R.id.key_point,
                    R.id.key_1, R.id.key_2, R.id.key_3,
                    R.id.key_4, R.id.key_5, R.id.key_6,
                    R.id.key_7, R.id.key_8, R.id.key_9,
                    R.id.key_0 -> {
                        // The key's label is the text that gets inserted, so the labels must be
                        // exactly the characters to type.
                        val num = (v as TextView).text.toString()
                        inputValue(num)
                    }
                }
            }, R.id.btnDetermine, R.id.key_del, R.id.key_point, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0)

    /**
     * These stay null until the layer binds its content, which is why the setters use safe calls.
     */
    private var tvScope: TextView? = null // 桩号范围
    private var tvPrefix: TextView? = null // 桩号前缀
    private var etStake: EditText? = null
    private var etMileage: DecimalEditText? = null
    private var keyPoint: TextView? = null
    private var focusEdit: EditText? = null

    interface CallBack {
        fun onDetermine(stakeValue: String)
    }

    fun showLayer() {
        layer.show()
    }

    fun hideLayer() {
        resetValue()
        if (layer.isShow) {
            layer.dismiss()
        }
    }

    fun setPrefix(prefix: String = "DILL") {
        this.prefix = prefix
        tvPrefix?.text = prefix
        tvScope?.text = "${prefix}${scopeStart}--${prefix}${scopeEnd}"
    }

    fun setScope(start: String, end: String) {
        scopeStart = start
        scopeEnd = end
        tvScope?.text = "${prefix}${scopeStart}--${prefix}${scopeEnd}"
    }

    private fun determine() {
        val stake: String = this.etStake?.text.toString()
        val mileage: String = this.etMileage?.getString().defaultValue("")
        if (stake.isNotEmpty() && mileage.isNotEmpty()) {
            val numberFormat = NumberFormat.getInstance(Locale.CHINA)
            numberFormat.minimumIntegerDigits = 3

            // Example: stake "12" and mileage 5.5 format as "005.5", giving "12+005.5". The
            // default NumberFormat keeps at most three fraction digits.
            val fStake = "${stake}+${numberFormat.format(etMileage?.getFloat())}"

            val fullStakeValue = PileUtils.getPileFloat(fStake)
            val floatStart = PileUtils.getPileFloat(scopeStart)
            val floatEnd = PileUtils.getPileFloat(scopeEnd)

            // An ascending scope needs start ≤ value ≤ end. Otherwise the value must fall between
            // end and start. Example: start 10 and end 5 accept 7 but reject 11, and both bounds
            // count as in range.
            val type = if (floatStart < floatEnd) 1 else 2
            if (
                    (type == 1 && (fullStakeValue < floatStart
                            || fullStakeValue > floatEnd))
                    || (type != 1 && (fullStakeValue > floatStart
                            || fullStakeValue < floatEnd))
            ) {
                ToastUtil.show(aty, "输入桩号超出范围")
            } else {
                mCallBack.onDetermine(fStake)
                hideLayer()
            }
        } else {
            ToastUtil.show(aty, "请输入完整数据")
        }

    }

    private fun delete() {
        val content = focusEdit?.editableText
        // Throws if no field has taken focus.
        if (content!!.isNotEmpty()) {
            content.delete(content.length - 1, content.length)
        }
    }

    private fun inputValue(str: String) {
        val content = focusEdit!!.editableText
        // Input always goes at the end of the text, whatever the cursor position.
        content.append(str)
    }

    private fun resetValue() {
        // Errors while clearing are ignored, so hideLayer still dismisses the dialog.
        try {
            this.etStake?.setText("")
            this.etMileage?.setText("")
        } catch (e: Exception) {
        }
    }

}
