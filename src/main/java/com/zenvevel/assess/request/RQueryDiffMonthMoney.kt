/*
 * Carries an organ id, month, year, money type and the b and s type codes, each defaulting to 0.
 */
package com.zenvevel.assess.request

data class RQueryDiffMonthMoney(
    val cost_analysis_organ_id_union: Int = 0,
    val cost_analysis_week_month_int: Int = 0,
    val cost_analysis_week_year: Int = 0,
    val cost_analysis_money_type: Int = 0,
    val cost_analysis_b_type: Int = 0,
    val cost_analysis_s_type: Int = 0
)
