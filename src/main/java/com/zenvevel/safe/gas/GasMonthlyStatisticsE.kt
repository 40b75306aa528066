package com.zenvevel.safe.gas

/**
 * 气体月度统计
 */
data class GasMonthlyStatisticsE(
        val high_alarm: String? = null,//高限报警
        val low_alarm: String? = null,//低限报警
        val symbols_list: List<SymbolsE>? = null
)
