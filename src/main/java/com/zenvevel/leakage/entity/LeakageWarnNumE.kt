package com.zenvevel.leakage.entity

/**
 * 某月所有警报总数
 */
data class LeakageWarnNumE (
    val education_counts: Int = 0,
    val education_month: String =""
)
