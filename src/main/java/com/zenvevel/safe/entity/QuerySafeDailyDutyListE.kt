package com.zenvevel.safe.entity

/**
 * 值班人的巡检统计（排名、次数、合格率）
 */
data class QuerySafeDailyDutyListE(
    val account_name: String? = null,
    val account_pic: String? = null,
    val organ: String? = null,
    val c: String = "0",//巡检次数
    val pass_ration: String = "0",//合格率
    val rank: Int = 0
)
