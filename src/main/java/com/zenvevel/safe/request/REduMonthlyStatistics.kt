package com.zenvevel.safe.request

/**
 * 查询工区某年每月的宣教次数
 */
data class REduMonthlyStatistics(
    val organ_id: Int,
    val year: String
)
