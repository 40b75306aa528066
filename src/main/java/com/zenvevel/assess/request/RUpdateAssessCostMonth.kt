/*
 * Holds one monthly cost change for an organization as a plain data carrier: type codes with their
 * names, the month and year, a count and an amount.
 */
package com.zenvevel.assess.request

import java.math.BigDecimal

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class RUpdateAssessCostMonth(
    val cost_analysis_change_organ_id_union: Int = 0,
    val cost_analysis_change_money_type: Int = 0,
    val cost_analysis_change_b_type: Int = 0,
    val cost_analysis_change_b_type_name: String = "",
    val cost_analysis_change_s_type: Int = 0,
    val cost_analysis_change_s_type_name: String = "",
    val cost_analysis_change_month_int: Int = 0,
    val cost_analysis_change_year: Int = 0,
    val cost_analysis_change_count: Int = 0,
    val cost_analysis_change_money: BigDecimal = BigDecimal(0),
    val organ_name: String = ""
)
