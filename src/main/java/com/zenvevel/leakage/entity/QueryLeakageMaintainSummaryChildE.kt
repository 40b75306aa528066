package com.zenvevel.leakage.entity

/**
 * 隐患具体数量
 */
data class QueryLeakageMaintainSummaryChildE(
    val index: Int,
    val number: Int,
    val scarp_type: Int
)
