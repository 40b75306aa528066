/*
 * Recomputes the difference label after each edit of the amount field, using the typed amount and
 * the amount already shown, and clears the label when the field is blank.
 */
package com.zenvevel.assess.mvp.ui.fragment

import android.text.Editable
import android.widget.TextView

import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher

class MoneyFragmentEditMonthMoneyWatcher(
    private val etModifyMoney: DecimalEditText,
    private val tvModifyDiffMoney: TextView,
    private val tvModifyMoney: TextView
) : MyTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A blank field skips parsing, since an empty string cannot be turned into a Double.
        if (etModifyMoney.getString().isBlank()) {
            tvModifyDiffMoney.text = ""
        } else {
            // The typed amount goes first and the trimmed shown amount second: typing 120.5
            // against a shown 100 passes (120.5, 100).
            val sub = NumberUtil.sub(
                etModifyMoney.text.toString()
                    .toDouble(), tvModifyMoney.text.toString().trim().toDouble(), 2
            )
            tvModifyDiffMoney.text = getReal(sub)
        }
    }
}
