package com.zenvevel.safe.gas

/**
 * 有检测记录的日期
 */
data class GasReportRecordE(
        val update_time: String? = null
)
