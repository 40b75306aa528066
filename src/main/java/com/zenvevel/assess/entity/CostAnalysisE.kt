/*
 * Immutable holder pairing a list of cost entries with a current value and weekly, monthly, yearly
 * and total profit amounts.
 */
package com.zenvevel.assess.entity

import java.math.BigDecimal

/**
 * Nothing here derives any _str field from its BigDecimal, so whoever builds this must set each
 * pair consistently.
 */
data class CostAnalysisE(
	val cost_list: List<CostListChild>,
	val chapter_value_info_now_value: BigDecimal,
	val profit_week_money: BigDecimal,
	val profit_year_money: BigDecimal,
	val profit_month_money: BigDecimal,
	val profit_total_money: BigDecimal,
	val chapter_value_info_now_value_str: String,
	val profit_week_money_str: String,
	val profit_year_money_str: String,
	val profit_month_money_str: String,
	val profit_total_money_str: String
)
