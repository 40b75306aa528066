package com.zenvevel.safe.entity

/**
 * The count of one inspection result in a month, its share and its change on the month before.
 */
data class AllSectionInfoListE(
    val daily_inspection_result: Int = 0,
    val cc: Int = 0,//次数
    val cc_ration: String = "0",//占比
    val cc_float: String = "0"//环比变化
)
