/*
 * Shows a bottom dialog with its own keypad for entering a stake as a whole part plus a mileage
 * part, checks it against a scope and passes it to a callback. The init block builds the layer,
 * and its binder looks up the views, fills the prefix and scope labels and tracks the target field
 * in focusEdit. Key clicks append to or trim focusEdit. The confirm button runs determine, which
 * calls onDetermine only for an in-range value and then clears and hides the dialog. Before
 * binding, setPrefix and setScope change only the stored values, which binding then shows.
 */
package com.zenvevel.common.view.layer

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvevel.common.R
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.DecimalEditText
import java.text.NumberFormat
import java.util.Locale
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * scopeStart and scopeEnd are parsed with PileUtils.getPileFloat in determine, so they must be in
 * a form it accepts.
 */
class LayerKeyboard(val aty: FragmentActivity, internal var prefix: String = "ZK", internal var scopeStart: String = "0", internal var scopeEnd: String = "000", private val mCallBack: CallBack) {
    private val layer: Layer
    internal var tvScope: TextView? = null
    internal var tvPrefix: TextView? = null
    internal var etStake: EditText? = null
    internal var etMileage: DecimalEditText? = null
    internal var keyPoint: TextView? = null // 小数点键
    /**
     * Set only by the focus listeners; delete and inputValue use it with !!, so a field must have
     * gained focus first.
     */
    internal var focusEdit: EditText? = null // 当前编辑框

    /**
     * Exceptions from clearing are swallowed, so hideLayer still goes on to dismiss.
     */
    private fun resetValue() {
        try {
            etStake?.setText("")
            etMileage?.setText("")

        } catch (e: Exception) {
        }

    }

    interface CallBack {
        fun onDetermine(stakeValue: String)
    }

    init {
        this.layer = AnyLayer.dialog(aty)
                .contentView(R.layout.dialog_report_keyboard)
                .backgroundDimAmount(.5f)//半透明背景
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        tvScope = layer.getView(R.id.tvPileRange)
                        tvPrefix = layer.getView(R.id.tvPrefix)
                        keyPoint = layer.getView(R.id.key_point)
                        etStake = layer.getView(R.id.etStake)
                        etMileage = layer.getView(R.id.etMileage)
                        tvScope?.setText(prefix + scopeStart + "--" + prefix + scopeEnd)
                        tvPrefix?.setText(prefix)
                        // The point key is hidden while the stake field is the target and shown
                        // again for the mileage field.
                        etStake?.setOnFocusChangeListener { v, _ ->
                            keyPoint?.visibility = View.INVISIBLE
                            focusEdit = etStake
                        }
                        etMileage?.setOnFocusChangeListener { v, _ ->
                            keyPoint?.visibility = View.VISIBLE
                            focusEdit = etMileage
                        }
                        // Gives the stake field initial focus so that its listener makes it the
                        // key target.
                        etStake?.requestFocus()
                        etStake?.showSoftInputOnFocus = false  //避免android调用本机键盘
                        etMileage?.showSoftInputOnFocus = false

                        // The filter also applies to text appended by the keypad, since append
                        // goes through the field's Editable.
                        etMileage?.setFilters(arrayOf(StakeInputFilter()))
                    }
                })
                .onClick(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, target: View) {
                        when (target.id) {
                            R.id.btnDetermine -> determine()
                            R.id.key_del -> delete()
                            R.id.key_point, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0 -> inputValue((target as TextView).text.toString())
                        }
                    }
                }, R.id.btnDetermine, R.id.key_del, R.id.key_point, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0)
    }

    private fun delete() {
        // Removes the last character of the focused field; an empty field is left unchanged.
        if (focusEdit!!.getEditableText().length > 0) {
            val number = focusEdit!!.getEditableText().length
            focusEdit!!.getEditableText().delete(number - 1, number)
        }
    }

    private fun determine() {
        val str = etStake?.text.toString()
        val meter = defaultValue(etMileage?.getString(), "")
        if (str.isEmpty() || meter.isEmpty()) {
            ToastUtil.show(aty, "请输入完整数据")
        } else {
            // Pads the mileage to at least three integer digits, e.g. stake "12" and mileage 5.5
            // give "12+005.5".
            val numberFormat = NumberFormat.getInstance(Locale.CHINA)
            numberFormat.minimumIntegerDigits = 3
            val stakeStr = "$str+${numberFormat.format(etMileage?.getFloat())}"
            val stakeNum = PileUtils.getPileFloat(stakeStr)

            val start = PileUtils.getPileFloat(scopeStart)
            val end = PileUtils.getPileFloat(scopeEnd)
            // The scope may run either way; both ends are inclusive. For example, a scope of 10
            // down to 2 accepts 5 and rejects 11. Equal ends accept only that value.
            val flag = if (start < end) 1 else 2
            if (flag == 1) {
                if (stakeNum < start || stakeNum > end) {
                    ToastUtil.show(aty, "输入桩号超出范围")
                    // Out-of-range input returns here, leaving the dialog open with its text kept.
                    return
                }
            } else {
                if (stakeNum > start || stakeNum < end) {
                    ToastUtil.show(aty, "输入桩号超出范围")
                    return
                }
            }
            mCallBack.onDetermine(stakeStr)
            hideLayer()
        }
    }

    private fun inputValue(value: String) {
        focusEdit!!.editableText.append(value)
    }

    /**
     * Refreshes the prefix label and the scope label, which shows the prefix too.
     */
    fun setPrefix(prefix: String = "DILL") {
        this.prefix = prefix
        this.tvPrefix?.text = prefix
        this.tvScope?.text = prefix + scopeStart + "--" + prefix + scopeEnd
    }

    /**
     * Changes the bounds that determine checks and redraws the scope label if it is bound.
     */
    fun setScope(start: String, end: String) {
        this.scopeStart = start
        this.scopeEnd = end
        this.tvScope?.text = prefix + scopeStart + "--" + prefix + scopeEnd
    }


    fun showLayer() {
        layer.show()
    }

    /**
     * The fields are cleared even when the layer is not showing.
     */
    fun hideLayer() {
        resetValue()
        if (layer.isShow) {
            layer.dismiss()
        }
    }
}
