/*
 * A bottom dialog with its own digit pad for entering a stake position in two parts: a whole stake
 * number and a mileage offset. The binder looks up the views, fills the prefix and range labels
 * and sets up focus tracking, so the digit and delete keys edit the field that last reported a
 * focus change. Confirming joins the parts as "stake+offset", checks the value against the
 * configured range through PileUtils, then either reports it to the callback and closes or shows a
 * toast. hideLayer clears both fields before it dismisses the dialog.
 */
package com.zenvevel.safe.mvp.ui.widget

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.safe.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.text.NumberFormat
import java.util.Locale

class LayerKeyboard constructor(
        val aty: FragmentActivity,
        private var prefix: String = "ZK",
        private var scopeStart: String = "0",
        private var scopeEnd: String = "000",
        private val mCallBack: CallBack
) {

    private val layer: Layer
    private var tvScope: TextView? = null
    private var tvPrefix: TextView? = null
    private var etStake: EditText? = null
    private var etMileage: DecimalEditText? = null
    private var keyPoint: TextView? = null
    /**
     * The field the keypad writes to. Both focus listeners ignore the gained/lost flag, so it
     * holds whichever field's callback ran last.
     */
    private var focusEdit: EditText? = null


    init {
        layer = AnyLayer.dialog(aty)
                .contentView(R.layout.safe_dialog_report_keyboard)
                .backgroundDimAmount(0.5f)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                .bindData(object : Layer.DataBinder {
            // The views are looked up only here, so until binding they stay null. Calls to
            // setPrefix or setScope before then only store the values, and this binder writes the
            // labels from whatever values are current.
            override fun bindData(layer: Layer) {
                tvScope = layer.getView(R.id.tvPileRange) as TextView?
                tvPrefix = layer.getView(R.id.tvPrefix) as TextView?
                keyPoint = layer.getView(R.id.key_point) as TextView?
                etStake = layer.getView(R.id.etStake) as EditText?
                etMileage = layer.getView(R.id.etMileage) as DecimalEditText?
                tvScope?.text = "$prefix$scopeStart--$prefix$scopeEnd"
                tvPrefix?.text = prefix

                etStake?.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, b: Boolean) {
                        // The decimal-point key is shown only while the mileage field has the
                        // focus, so the stake part gets no point from the keypad.
                        keyPoint?.visibility = View.INVISIBLE
                        focusEdit = etStake
                    }
                }
                etMileage?.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, b: Boolean) {
                        keyPoint?.visibility = View.VISIBLE
                        focusEdit = etMileage
                    }
                }
                // The stake field takes focus first. Turning off showSoftInputOnFocus keeps the
                // system keyboard hidden, so only the dialog's own keys enter text.
                etStake?.requestFocus()
                etStake?.showSoftInputOnFocus = false
                etMileage?.showSoftInputOnFocus = false
                etMileage?.filters = arrayOf<InputFilter>(StakeInputFilter())

            }
        })
                .onClick(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, view: View) {
                        when (view.id) {
                            R.id.btnDetermine -> determine()
                            R.id.key_del -> delete()
                            R.id.key_point,
                            R.id.key_1, R.id.key_2, R.id.key_3,
                            R.id.key_4, R.id.key_5, R.id.key_6,
                            R.id.key_7, R.id.key_8, R.id.key_9,
                            R.id.key_0 -> {
                                // Every listed key id is treated as a TextView, and its label text
                                // is the character that gets appended.
                                view as TextView
                                inputValue(view.text.toString())
                            }
                            else -> {
                            }
                        }
                    }
                }, R.id.btnDetermine,
                        R.id.key_del,
                        R.id.key_point, R.id.key_1, R.id.key_2,
                        R.id.key_3, R.id.key_4, R.id.key_5,
                        R.id.key_6, R.id.key_7, R.id.key_8,
                        R.id.key_9, R.id.key_0)
    }

    /**
     * Removes the last character of the focused field. An empty field is left as it is.
     */
    private fun delete() = focusEdit!!.editableText.run {
        if (length > 0) focusEdit!!.editableText.delete(focusEdit!!.editableText.length - 1, focusEdit!!.editableText.length)

    }

    private fun determine() {
        val stake: String = etStake?.text.toString()
        val mileage: String = etMileage?.getString().defaultValue("")
        if (stake.isNotEmpty() && mileage.isNotEmpty()) {
            val nf3: NumberFormat = NumberFormat.getInstance(Locale.CHINA)
            // Pads the integer part of the offset to three digits. For example, stake "12" with
            // mileage 5.5 gives "12+005.5".
            nf3.minimumIntegerDigits = 3
            val miles = "$stake+${nf3.format(etMileage?.getFloat())}"
            val decMiles = PileUtils.getPileFloat(miles)
            val decStart = PileUtils.getPileFloat(scopeStart)
            val decEnd = PileUtils.getPileFloat(scopeEnd)
            // 1: ascending range, -1: descending range
            val rem = if (decStart < decEnd) 1 else -1
            // Both bounds are inclusive. With start 10 and end 20, 15 is accepted. With start 20
            // and end 10, 25 is rejected.
            if (rem == 1 && (decMiles < decStart || decMiles > decEnd)
                    || rem == -1 && (decMiles > decStart || decMiles < decEnd)) {
                ToastUtil.show(aty, "输入桩号超出范围")
                return
            }
            // The callback receives the formatted "stake+offset" string, not the parsed number.
            mCallBack.onDetermine(miles)
            hideLayer()
        } else {
            ToastUtil.show(aty, "请输入完整数据")
        }
    }

    private fun inputValue(str: String) = focusEdit!!.editableText.append(str)


    /**
     * Rebuilds both labels from the new prefix and the stored range.
     */
    fun setPrefix(prefix: String = "DILL") {
        this.prefix = prefix
        tvPrefix?.text = prefix
        tvScope?.text = "$prefix$scopeStart--$prefix$scopeEnd"
    }

    fun setScope(start: String, end: String) {
        scopeStart = start
        scopeEnd = end
        // The label uses the prefix current at this call. setPrefix rebuilds it as well.
        tvScope?.text = "$prefix$scopeStart--$prefix$scopeEnd"
    }

    fun showLayer() {
        layer.show()
    }

    fun hideLayer() {
        // Clearing happens before the isShow check, so the fields are emptied even when the layer
        // is already hidden.
        resetValue()
        if (layer.isShow) {
            layer.dismiss()
        }
    }


    /**
     * Any exception thrown while clearing the fields is caught and ignored.
     */
    private fun resetValue() = try {
        etStake?.setText("")
        etMileage?.setText("")
    } catch (e: Exception) {
    }

    /**
     * Implemented by the caller. onDetermine runs only after both fields are filled and the value
     * lies within the range.
     */
    interface CallBack {
        fun onDetermine(stakeValue: String)
    }
}
