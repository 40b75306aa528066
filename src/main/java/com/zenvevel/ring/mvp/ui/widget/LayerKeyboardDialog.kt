/*
 * A dialog with an on-screen number pad for entering a stake and a mileage, which reports the
 * value to a callback as "stake+mileage". Focus listeners on the two fields decide which field the
 * pad keys edit, and the system soft keyboard is suppressed on both. Confirming checks that both
 * fields are filled, formats the mileage, calls the callback, then clears the fields and
 * dismisses. The dialog is built and shown from the constructor, so each instance is shown once on
 * creation and hidden through hideLayer.
 */
package com.zenvevel.ring.mvp.ui.widget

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
import com.zenvevel.ring.R

/**
 * The prefix is only shown as a label; it is not part of the string passed to onDetermine.
 */
class LayerKeyboardDialog(val aty: FragmentActivity, private var prefix: String = "ZK", private val mCallBack: CallBack) {
    interface CallBack {
        fun onDetermine(stakeValue: String)
    }

    private lateinit var dialog: AlertDialog
    /**
     * Set only by the focus listeners; delete and inputValue dereference it with !!, so one of the
     * fields must have taken focus before any pad key is used.
     */
    private var focusEdit: EditText? = null
    private var tvPrefix: TextView? = null
    private var keyPoint: TextView? = null
    private var etStake: EditText? = null
    private var etMileage: DecimalEditText? = null

    init {
        val view = LayoutInflater.from(aty).inflate(R.layout.ring_dialog_report_keyboard, null, false)
        tvPrefix = view.findViewById(R.id.tvPrefix)
        keyPoint = view.findViewById(R.id.key_point)
        etStake = view.findViewById(R.id.etStake)
        etMileage = view.findViewById(R.id.etMileage)

        tvPrefix?.text = prefix
        // Both listeners ignore hasFocus, so whichever fires last decides focusEdit and whether
        // the point key is visible.
        etStake?.setOnFocusChangeListener { view, hasFocus ->
            keyPoint?.visibility = View.INVISIBLE
            focusEdit = etStake
        }
        etMileage?.setOnFocusChangeListener { view, hasFocus ->
            keyPoint?.visibility = View.VISIBLE
            focusEdit = etMileage
        }
        etStake?.requestFocus()
        // With the soft keyboard suppressed, the pad keys in the layout are the only input path.
        etStake?.showSoftInputOnFocus = false
        etMileage?.showSoftInputOnFocus = false
        etMileage?.filters = arrayOf(StakeInputFilter())

        val btnDetermine = view.findViewById<TextView>(R.id.btnDetermine)
        val keyDel = view.findViewById<ImageView>(R.id.key_del)
        // Same view as the keyPoint field; this local shadows it inside init.
        val keyPoint = view.findViewById<TextView>(R.id.key_point)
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

        // Showing the dialog here means constructing the object displays it.
        dialog = DialogUtil.showBasicCustomDialog(aty, view, false)

        btnDetermine.setOnClickListener { determine() }
        keyDel.setOnClickListener { delete() }
        // Each key appends its own label text, so the layout text decides what is typed.
        keyPoint.setOnClickListener { inputValue((it as TextView).text.toString()) }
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

    //删除一个字符
    private fun delete() {
        // Removes the last character no matter where the cursor is, so "123" becomes "12"; an
        // empty field is left alone.
        if (focusEdit!!.editableText.length > 0) {
            val start = focusEdit!!.editableText.length
            focusEdit!!.editableText.delete(start - 1, start)
        }
    }

    private fun determine() {
        val stake = etStake?.text.toString()
        val mileage = etMileage?.getString().defaultValue("")
        if (stake.isNotEmpty() && mileage.isNotEmpty()) {
            // With at least three integer digits, a stake of "12" and a mileage that getFloat
            // reads as 5.5 give "12+005.5".
            val format = java.text.NumberFormat.getInstance(java.util.Locale.CHINA).apply { minimumIntegerDigits = 3 }
            mCallBack.onDetermine("$stake+${format.format(etMileage?.getFloat())}")
            hideLayer()
        } else {
            ToastUtil.show(aty, "请输入完整数据")
        }
    }

    //向EditText中添加数字
    private fun inputValue(str: String) {
        // Appending through the Editable lets the field's input filters, such as the one on the
        // mileage field, check each key.
        focusEdit!!.editableText.append(str)
    }

    //清空数字
    private fun resetValue() {
        try {
            etStake?.setText("")
            etMileage?.setText("")
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Changes only the shown label and stored prefix, not the callback value.
     */
    fun setPrefix(prefix: String = "DILL") {
        this.prefix = prefix
        this.tvPrefix?.text = prefix
    }


    //隐藏布局
    fun hideLayer() {
        // Fields are cleared even when the dialog is already hidden.
        resetValue()
        if (!dialog.isShowing) return
        else dialog.dismiss()
    }


}
