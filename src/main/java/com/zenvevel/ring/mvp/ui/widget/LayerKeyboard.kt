/*
 * Shows a bottom dialog with its own number pad for entering a stake value from a stake field and
 * a mileage field, then passes the combined string to the callback. The dialog's views are looked
 * up when the layer binds its data. Focus listeners record the active field in focusEdit and show
 * or hide the point key, and each key press edits that field. Confirming checks and formats both
 * fields, calls the callback and then hides the layer, which clears the fields.
 */
package com.zenvevel.ring.mvp.ui.widget

import android.text.InputFilter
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
import com.zenvevel.ring.R

import java.text.NumberFormat
import java.util.Locale

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class LayerKeyboard(val aty: FragmentActivity,
                    private var prefix: String = "ZK",
                    private val mCallBack: CallBack) {
    interface CallBack {
        fun onDetermine(stakeValue: String)
    }

    public var tvPrefix: TextView? = null
    public var keyPoint: TextView? = null
    private var etStake: EditText? = null
    private var etMileage: DecimalEditText? = null

    /**
     * Only the focus listeners set this; delete and inputValue use it with !!, so a field must
     * have had focus before any key is pressed.
     */
    private var focusEdit: EditText? = null


    /**
     * Views are resolved only inside the binder, so tvPrefix, keyPoint and both edit fields stay
     * null until it has run.
     */
    private val layer = (AnyLayer.dialog(aty).contentView(R.layout.ring_dialog_report_keyboard)
            .backgroundDimAmount(0.5f).cancelableOnTouchOutside(true).cancelableOnClickKeyBack(true)
            .gravity(Gravity.BOTTOM)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .bindData(object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    tvPrefix = layer.getView(R.id.tvPrefix)
                    keyPoint = layer.getView(R.id.key_point)
                    etStake = layer.getView(R.id.etStake)
                    etMileage = layer.getView(R.id.etMileage)

                    // 文本
                    tvPrefix?.text = prefix
                    // focus
                    etStake?.onFocusChangeListener = object : View.OnFocusChangeListener {
                        // hasFocus is ignored, so this fires on both gaining and losing focus; the
                        // state follows whichever listener fires last.
                        override fun onFocusChange(v: View?, hasFocus: Boolean) {
                            keyPoint?.visibility = View.INVISIBLE
                            focusEdit = etStake
                        }
                    }
                    etMileage?.onFocusChangeListener = object : View.OnFocusChangeListener {
                        override fun onFocusChange(v: View?, hasFocus: Boolean) {
                            keyPoint?.visibility = View.VISIBLE
                            focusEdit = etMileage
                        }
                    }
                    // Gives etStake focus first, so focusEdit has a target before the user touches
                    // either field.
                    etStake?.requestFocus()

                    // Turns off the system soft keyboard so text comes only from the keys in this
                    // dialog.
                    etStake?.setShowSoftInputOnFocus(false)
                    etMileage?.setShowSoftInputOnFocus(false)

                    etMileage?.filters = arrayOf<InputFilter>(StakeInputFilter())
                }
            })
            .onClick(object : Layer.OnClickListener {
                override fun onClick(layer: Layer, v: View) {
                    when (v.id) {
                        R.id.btnDetermine -> determine()
                        R.id.key_del -> delete()
                        R.id.key_point,
                        R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
                        R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8,
                        R.id.key_9, R.id.key_0 -> {
                            // Appends the key's own label, so pressing key_7 adds its text to the
                            // focused field.
                            inputValue((v as TextView).text.toString())
                        }
                    }
                }
            }, R.id.btnDetermine, R.id.key_del, R.id.key_point,
                    R.id.key_1, R.id.key_2, R.id.key_3,
                    R.id.key_4, R.id.key_5, R.id.key_6,
                    R.id.key_7, R.id.key_8, R.id.key_9,
                    R.id.key_0))


    private fun delete() {
        with(focusEdit!!) {
            // Removes the last character; an empty field is left as it is.
            if (editableText.isNotEmpty()) editableText.delete(editableText.length - 1, editableText.length)
        }
    }

    private fun determine() {
        val stake = etStake?.text.toString()
        val mileage = defaultValue(etMileage?.getString(), "")
        // If either field is empty, a toast is shown and the dialog stays open.
        if (stake.isEmpty() || mileage.isEmpty()) {
            ToastUtil.show(aty, "请输入完整数据")
            return
        }
        val strResult: String
        val nf = NumberFormat.getInstance(Locale.CHINA)
        // Pads the integer part to three digits: a mileage of 5.5 with stake "12" gives
        // "12+005.5". The prefix label is not part of the result.
        nf.minimumIntegerDigits = 3
        strResult = stake + "+" + nf.format(etMileage?.getFloat())
        mCallBack.onDetermine(strResult)
        hideLayer()
    }

    private fun inputValue(str: String) {
        focusEdit!!.editableText.append(str)
    }


    private fun resetValue() {
        try {
            etStake?.setText("")
            etMileage?.setText("")
        } catch (e: Exception) {

        }
    }

    /**
     * 设置中间文字
     */
    fun setPrefix(prefix: String = "DILL") {
        // Stores the prefix for the next bind, and updates the label now if it is already bound.
        this.prefix = prefix
        tvPrefix?.text = prefix
    }

    /**
     * Anylayer展示
     */
    fun showLayer() {
        layer.show()
    }

    /**
     * Anylayer隐藏
     */
    fun hideLayer() {
        // Fields are cleared before dismissing, so the next showing starts blank.
        resetValue()
        if (layer.isShow) layer.dismiss()
    }


}
