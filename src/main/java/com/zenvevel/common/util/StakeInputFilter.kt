package com.zenvevel.common.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter for the metre part of a stake number (the "345.67" in "12+345.67"): digits with one
 * decimal point, at most three whole digits, since 1000 metres make the next kilometre, and at
 * most two decimals, the precision stake values keep. A leading point becomes "0.".
 */
class StakeInputFilter : InputFilter {

    /**
     * Returns null to accept the typed text as it is, "" to reject it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end).toString()
        if (typed.isEmpty()) return null
        if (typed == "." && dest.isEmpty()) return "0."
        val result = dest.substring(0, dstart) + typed + dest.substring(dend)
        return if (METRE.matches(result)) null else ""
    }

    companion object {
        private val METRE = Regex("^\\d{0,3}(\\.\\d{0,2})?$")
    }
}
