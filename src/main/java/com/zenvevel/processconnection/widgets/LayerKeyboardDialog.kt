/*
 * Shows a dialog with its own numeric keypad for entering a stake number and a mileage, then hands
 * the joined text to CallBack.onDetermine. The constructor does all the setup. It inflates the
 * layout and wires focus listeners that choose which field the keys type into. It turns off the
 * system keyboard and builds the dialog. Key presses go through inputValue and delete to whichever
 * field focusEdit holds. The confirm button runs determine, which checks the input, formats it,
 * calls back and then lets hideLayer clear both fields and dismiss.
 */
package com.zenvevel.processconnection.widgets

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.processconnection.R

import java.text.NumberFormat
import java.util.Locale

/**
 * prefix is only shown in tvPrefix; it is not part of the string passed to onDetermine.
 */
class LayerKeyboardDialog(
    val aty: FragmentActivity,
    private var prefix: String ="ZK",
    private val mCallBack: CallBack
) {

    interface CallBack {
        fun onDetermine(stakeValue: String)
    }

    private var tvPrefix: TextView? = null
    private var keyPoint: TextView? = null
    private var etStake: EditText? = null
    private var etMileage: DecimalEditText? = null

    private lateinit var dialog: AlertDialog
    /**
     * This is the field the keypad edits. It stays null until one of the focus listeners below has
     * run, so a field must have gained focus before inputValue or delete is called.
     */
    private var focusEdit : EditText?= null

    init {
        val view =
            LayoutInflater.from(aty).inflate(R.layout.connect_dialog_report_keyboard, null, false)

        tvPrefix = view.findViewById(R.id.tvPrefix)
        keyPoint = view.findViewById(R.id.key_point)
        etStake = view.findViewById(R.id.etStake)
        etMileage = view.findViewById(R.id.etMileage)

        tvPrefix?.text = prefix
        etStake?.run {
            // hasFocus is not checked, so this runs on both gaining and losing focus. The point
            // key is hidden while this field is the target, so the keypad gives the stake field
            // only digits.
            setOnFocusChangeListener(object :View.OnFocusChangeListener{
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    keyPoint?.visibility = View.INVISIBLE
                    focusEdit = etStake
                }
            })
        }
        etMileage?.run {
                // The point key is shown only while the mileage field is the target, so only the
                // mileage can receive a decimal point from the keypad.
                setOnFocusChangeListener(object : View.OnFocusChangeListener{
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        keyPoint?.visibility = View.VISIBLE
                        focusEdit = etMileage
                    }
                })
        }
        etStake?.requestFocus()
        // Soft input is turned off on both fields, so the keys inside the dialog are the only way
        // to type.
        etStake?.showSoftInputOnFocus = false
        etMileage?.showSoftInputOnFocus = false
        etMileage?.filters = arrayOf(StakeInputFilter())
        val btnDetermine = view.findViewById<TextView>(R.id.btnDetermine)
        val keyDel = view.findViewById<ImageView>(R.id.key_del)
        val keyPointView = view.findViewById<TextView>(R.id.key_point)
        val key1 = view.findViewById<TextView>(R.id.key_1)
        val key2 = view.findViewById<TextView>(R.id.key_2)
        val key3 = view.findViewById<TextView>(R.id.key_3)
        val key4 = view.findViewById<TextView>(R.id.key_4)
        val key5 = view.findViewById<TextView>(R.id.key_5)
        val key6 = view.findViewById<TextView>(R.id.key_6)
        val key7 = view.findViewById<TextView>(R.id.key_7)
        val key8 = view.findViewById<TextView>(R.id.key_8)
        val key9 = view.findViewById<TextView>(R.id.key_9)
        val key0 = view.findViewById<TextView>(R.id.key_0)

        // The dialog is built by DialogUtil from the inflated view; hideLayer later checks and
        // dismisses this instance.
        dialog = DialogUtil.showBasicCustomDialog(aty, view, false)

        btnDetermine.setOnClickListener { determine() }

        keyDel.setOnClickListener { delete() }
        keyPointView.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key1.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key2.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key3.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key4.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key5.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key6.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key7.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key8.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key9.setOnClickListener { inputValue((it as TextView).text.toString()) }
        key0.setOnClickListener { inputValue((it as TextView).text.toString()) }
    }

    private fun delete(){
           // Removes only the last character, so "123" becomes "12"; an empty field is left
           // unchanged.
           if(focusEdit!!.editableText.isNotEmpty()){
               var pos = focusEdit!!.editableText.length
               focusEdit!!.editableText.delete(pos-1, pos)
           }
    }

    private fun determine() {
        val etStake = etStake?.text.toString()
        val etMileage = defaultValue(etMileage?.getString(), "")
        // Both fields must be non-empty; otherwise a toast is shown and the dialog stays open.
        if (etStake.isEmpty() || etMileage.isEmpty()) {
            ToastUtil.show(aty, "请输入完整数据")
        } else {
            var decimalFormat = NumberFormat.getInstance(Locale.CHINA)
            // The mileage is padded to at least three integer digits, so stake "12" and mileage
            // 5.5 give "12+005.5". NumberFormat's defaults keep at most three decimals and group
            // thousands with commas.
            decimalFormat.minimumIntegerDigits = 3
            var str = "$etStake+" + decimalFormat.format(this.etMileage?.getFloat())
            mCallBack.onDetermine(str)
            hideLayer()
        }
    }

    private fun inputValue(str:String){
            // Text is appended at the end, not at the cursor. Going through the Editable lets the
            // field's input filters, such as StakeInputFilter on etMileage, act on each key.
            focusEdit!!.editableText.append(str)
    }

    private fun resetValue(){
        // Any exception while clearing is swallowed, so hideLayer still goes on to dismiss.
        try {
            etStake?.setText("")
            etMileage?.setText("")
        }catch (e:Exception)
        {

        }
    }

    fun setPrefix(prefix: String = "DILL") {
        this.prefix = prefix
        tvPrefix?.text = prefix
    }

    fun hideLayer(){
        // Both fields are cleared before dismissing, so no old input remains afterwards.
        resetValue()
        if (dialog.isShowing)
            dialog.dismiss()
    }
}
