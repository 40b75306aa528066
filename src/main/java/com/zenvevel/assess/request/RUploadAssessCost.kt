/*
 * Holds one set of cost analysis values as an immutable value object; every field has a default,
 * so callers can set any subset by name.
 */
package com.zenvevel.assess.request

import java.math.BigDecimal

/**
 * Amounts are BigDecimal, so decimal values stay exact; the generated equals compares all thirteen
 * fields, and BigDecimal equality counts scale, so 0 and 0.00 differ.
 */
data class RUploadAssessCost(
    val cost_analysis_money_type: Int = 0,
    val cost_analysis_b_type: Int = 0,
    val cost_analysis_b_type_name: String = "",
    val cost_analysis_s_type_name: String = "",
    val cost_analysis_s_type: Int = 0,
    val cost_analysis_week_money: BigDecimal = BigDecimal(0),
    val cost_analysis_change_count: Int = 0,
    val cost_analysis_change_money: BigDecimal = BigDecimal(0),
    val cost_analysis_organ_id_union: Int = 0,
    val cost_analysis_week_num: Int = 0,
    val cost_analysis_week_month_int: Int = 0,
    val cost_analysis_week_year: Int = 0,
    val cost_analysis_remark: String = ""
)
