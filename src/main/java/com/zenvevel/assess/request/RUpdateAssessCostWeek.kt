/*
 * Holds one weekly cost entry for an organization: type codes with their names, a week number with
 * its month and year, an amount and a remark.
 */
package com.zenvevel.assess.request

import java.math.BigDecimal

/**
 * Defaults make each field optional; the amount starts as an exact zero with scale 0.
 */
data class RUpdateAssessCostWeek(
    val cost_analysis_money_type: Int = 0,
    val cost_analysis_b_type: Int = 0,
    val cost_analysis_b_type_name: String = "",
    val cost_analysis_s_type: Int = 0,
    val cost_analysis_s_type_name: String = "",
    val cost_analysis_week_money: BigDecimal = BigDecimal(0),
    val cost_analysis_organ_id_union: Int = 0,
    val cost_analysis_week_num: Int = 0,
    val cost_analysis_week_month_int: Int = 0,
    val cost_analysis_week_year: Int = 0,
    val cost_analysis_remark: String = "",
    val organ_name: String = ""
)
