package com.zenvevel.safe.gas

/**
 * 气体检测的一个读数
 */
data class SymbolsE(
        val sensor_value: String? = null,//值
        val update_time: String? = null,//时间
        val alarm_type: String? = null//报警类型 1 低报警 2 高报警
)
