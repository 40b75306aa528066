package com.zenvevel.leakage.entity

/**
 * 隐患类型及其下隐患数量
 */
data class QueryLeakageMaintainSummaryE (
    val index: Int,
    val Maintain: QueryLeakageMaintainSummaryChildE,//隐患
    val ScarpType: QueryLeakageMaintainSummaryChildE//隐患类型

)
