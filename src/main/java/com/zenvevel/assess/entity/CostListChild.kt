/*
 * Holds one cost analysis row: ids, money and category type codes with names, a week/month/year
 * position, BigDecimal amounts, and a preformatted string for each amount. Every property defaults
 * to zero or an empty string, so on the JVM the class also gets a no-argument constructor.
 */
package com.zenvevel.assess.entity

import java.math.BigDecimal

/**
 * eachType is computed on each read and, as a body property, is left out of equals, hashCode and
 * copy. For example, money type 1 and big type 23 give 123. A result beyond Int range, or a
 * negative big type, makes parseInt throw NumberFormatException.
 */
data class CostListChild (
        val cost_analysis_id:Int=0,
        val cost_analysis_money_type:Int=0,
        val cost_analysis_b_type:Int=0,
        val cost_analysis_b_type_name:String="",
        val cost_analysis_s_type_name:String="",
        val cost_analysis_s_type:Int=0,
        val cost_analysis_week_money: BigDecimal = BigDecimal(0),
        val cost_analysis_change_count:Int=0,
        val cost_analysis_change_money: BigDecimal = BigDecimal(0),
        val cost_analysis_organ_id_union:Int=0,
        val cost_analysis_week_num:Int=0,
        val cost_analysis_week_month_int:Int=0,
        val cost_analysis_week_year:Int=0,
        val cost_analysis_remark:String="",
        val chapter_value_info_now_value: BigDecimal = BigDecimal(0),
        val total_money: BigDecimal = BigDecimal(0),
        val year_money: BigDecimal = BigDecimal(0),
        val month_money: BigDecimal = BigDecimal(0),

        val organ:String="",
        val cost_analysis_week_money_str:String="",
        val total_money_str:String="",
        val year_money_str:String="",
        val month_money_str:String="",
        val cost_analysis_change_money_str:String=""
){
        // Money type digits followed by big-type digits, read as one number
        val eachType:Int
                get()=Integer.parseInt("$cost_analysis_money_type$cost_analysis_b_type")

}
