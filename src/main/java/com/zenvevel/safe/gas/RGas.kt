package com.zenvevel.safe.gas

/**
 * 查询气体检测记录：隧道工区、日期（yyyy-MM-dd）、气体名称（空为全部）
 */
data class RGas(
        val unit_project_id: Int = 0,
        val date: String = "",
        val sensor_name: String = ""
)

/**
 * 查询某月有记录的日期：日期为 yyyy-MM
 */
data class RGasReportRecord(
        val unit_project_id: Int = 0,
        val date: String = "",
        val sensor_name: String = ""
)

/**
 * 查询气体月度统计：日期为 yyyy-MM
 */
data class RGasMonthlyStatistics(
        val unit_project_id: Int = 0,
        val date: String = "",
        val sensor_name: String = ""
)
