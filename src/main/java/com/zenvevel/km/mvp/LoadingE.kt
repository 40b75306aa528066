/*
 * Holds a produce_type code with its produce_num and produce_percent as BigDecimal values;
 * generated equality compares BigDecimal by scale too.
 */
package com.zenvevel.km.mvp

import java.math.BigDecimal

data class LoadingE (
        val produce_type:Int,
        val produce_num:BigDecimal,
        val produce_percent:BigDecimal
)
