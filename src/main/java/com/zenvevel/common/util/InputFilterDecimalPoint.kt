/*
 * Limits numeric text entry in an EditText. Each edit is checked for total length, digits after
 * the point and a maximum value. Android calls filter for every change: returning null accepts the
 * edit, "" rejects it and any other string replaces the typed text.
 */
package com.zenvevel.common.util

import android.text.InputFilter
import android.text.Spanned

import java.math.BigDecimal

/**
 * 小数点分数限制
 */
class InputFilterDecimalPoint(
    /**********************************************************
     * * 最大位数 点后面的位数 0不可输入
     */
    private var mPointLength: Int = 2,
    private val mLength: Int = 30,
    private val maxValue: Float = Float.MAX_VALUE,
) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == "." && dest.toString() == "-") {
            return "-0."
        }
        if (source == "." && dest.toString().isEmpty()) {
            // A dot typed into an empty field becomes "0." so the text never starts with a bare
            // point.
            return "0."
        }
        // Blocks "00" by rejecting a second zero after a lone "0".
        if (source == "0" && dest.toString() == "0") {
            return ""
        }
        //数字长度
        if(dest.toString().length >= mLength){
            return ""
        }
        if(dest.toString().contains(".")){//已有小数点
            // pStr includes the dot, so with mPointLength 2, "1.2" (length 2) still accepts a
            // digit, while "1.23" (length 3) rejects further input after the dot.
            val pStr = dest.toString().substring(dest.toString().indexOf("."))
            val length = pStr.length
            // Only inserts after the point are limited, so digits can still be added before the
            // point.
            if(length > mPointLength && dstart > dest.toString().indexOf(".")){
                return ""
            }
        }
        // Builds the text as it would look after the edit so it can be checked against maxValue.
        var str = dest.toString().replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
        // A trailing dot is removed so that BigDecimal can parse text such as "12.".
        if(str.endsWith(".")){
            str = str.replace(".","")
        }
        try {
            if (str.isNotBlank() && str != "-") {
                // Edits that push the value over maxValue are rejected, and text that cannot be
                // parsed is rejected too.
                if (BigDecimal(str) > BigDecimal(maxValue.toDouble())) {
                    return ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return null
    }

    /**
     * Takes effect on the next filter call, since mPointLength is read on every edit.
     */
    fun setPointLength(pointLength: Int = 2) {
        mPointLength = pointLength
    }
}
