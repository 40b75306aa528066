/*
 * A numeric text field that lets the user type only a decimal number within a limit on fractional
 * digits, on length and on value, with an optional minus sign. The settings are read from XML
 * attributes in init and then used to choose the input type and install two filters: a length
 * limit, and a custom filter that checks each edit against the text it would produce. The reading
 * methods pass the text through getString, which turns partial entries such as "-" or "0." into
 * usable numbers before converting.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog
import java.math.BigDecimal

class DecimalEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    EditText(context, attrs, defStyleAttr) {
    private var needSign = false
    private var decimalLen = 2
    private var maxLength = 12
    /**
     * With this default there is no practical value limit unless maxNumber is set in XML.
     */
    private var maxValue = Float.MAX_VALUE

    init {
        if (attrs != null) {
            // Each attribute falls back to the field's current value, and recycle releases the
            // typed array after use.
            context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText).apply {
                decimalLen = getInteger(R.styleable.DecimalEditText_decimal_len, decimalLen)
                maxLength = getInteger(R.styleable.DecimalEditText_maxLength, maxLength)
                maxValue = getFloat(R.styleable.DecimalEditText_maxNumber, maxValue)
                needSign = getBoolean(R.styleable.DecimalEditText_needSign, needSign)
                recycle()
            }
        }

        isFocusableInTouchMode = true
        // The signed type allows a minus key; otherwise a DigitsKeyListener limits input to digits
        // and the point.
        if (needSign)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        else {
            keyListener = DigitsKeyListener.getInstance("1234567890.")
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // In the custom filter, null accepts the edit unchanged, an empty string rejects it, and
        // other text replaces what was typed.
        filters = arrayOf(InputFilter.LengthFilter(maxLength), object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (!needSign && source.toString() == "-")
                    return ""
                if (dest.toString().contains(".") && source.toString() == ".")//小数点只能输入一次
                    return ""
                if (dest.toString().contains("-") && source.toString() == "-")//+-只能输入一次
                    return ""
                // A leading point is expanded, so typing "." into an empty field gives "0.".
                if (source.toString() == "." && dest.toString().isEmpty())//首位出现.
                    return "0."
                if (source.toString() == "." && dest.toString() == "-")//首位出现.
                    return "-0."
                // Once decimalLen digits follow the point, e.g. "3.14" with 2, any further
                // insertion after the point is dropped.
                if (dest.toString().contains(".")) {//控制小数位数
                    val s: String = dest.toString().substring(dest.toString().indexOf(".") + 1)
                    // Inserts before the point are still allowed, so adding "1" at the start of
                    // "3.14" gives "13.14".
                    if (s.length == decimalLen && dstart > dest.toString().indexOf(".")) {
                        return ""
                    }
                }

                try {
                    // Builds the text the edit would produce: dest "12.3", dstart and dend 4,
                    // source "4" gives "12.34".
                    var str = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end))
                    if (str.endsWith(".")) {//去掉末尾的.
                        // Since a second point is blocked earlier, this only drops the single
                        // trailing point: "12." is checked as "12".
                        str = str.replace(".", "")
                    }
                    if (str.isNotBlank() && str != "-") {//控制最大数值
                        // With maxValue 100, "100" passes but "1000" is greater, so the keystroke
                        // is dropped.
                        if (BigDecimal(str) > BigDecimal(maxValue.toDouble()))
                            return ""
                    }
                    return null
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            }
        })
    }

    /**
     * Partial entries read as "0", and a trailing point is removed, so "12." reads as "12".
     */
    fun getString(): String {
        if (text.toString() == "-." || text.toString() == "-" || text.toString() == "-." || text.toString() == "0."
            || text.toString() == "-0." || text.toString() == ".0" || text.toString() == "." || text.toString() == "-.0"
        )
            return "0"
        if (text.endsWith(".")) {
            return text.toString().substring(0, text.length - 1)
        }
        return text.toString()
    }

    fun getFloat(): Float {
        val str = getString()
        // Blank text gives 0 instead of throwing on parse.
        return if (str.isBlank()) {
            0f
        } else {
            str.toFloat()
        }
    }

    fun getDouble(): Double {
        val str = getString()
        return if (str.isBlank()) {
            0.toDouble()
        } else {
            str.toDouble()
        }
    }

    /**
     * Unlike getFloat and getDouble, a parse failure here also falls back to zero.
     */
    fun getBigDecimal(): BigDecimal {
        val str = getString()
        AppLog.e("str=" + str)
        return if (str.isBlank()) {
            BigDecimal(0)
        } else {
            try {
                BigDecimal(str)
            } catch (e: Exception) {
                BigDecimal(0)
            }
        }
    }
}
