package com.zenvevel.safe.entity

/**
 * 某月的宣教次数
 */
data class EduMonthlyStatisticsE(
    val education_month: String = "",
    val education_counts: Int = 0
)
