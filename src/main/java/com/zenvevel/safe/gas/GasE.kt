package com.zenvevel.safe.gas

data class GasE(
        val sensor_name: String,//名称
        val symbols: String,//符号
        val last_sensor_value: String,//值
        val last_tm: Long,//最后时间
        val high: Int,//高限
        val low: Int,//低限
        val unit: String,//单位
        val alarm_type: String,//报警界限类型
        val low_alarm: String,//低限报警
        val high_alarm: String,//高限报警
        val symbols_list: List<SymbolsE>//符号列表
){
    /**
     * E.g. sensor_name "CO" with unit "ppm" gives "CO（ppm）"; a blank unit gives just "CO".
     */
    val gasName get() = "$sensor_name${if (unit.isNullOrBlank()) "" else "（$unit）"}"
}
