/*
 * Pairs the current chapter value and the year money, each as a BigDecimal and as a string.
 */
package com.zenvevel.assess.entity

import java.math.BigDecimal

data class QueryProjectYearE(
    val chapter_value_info_now_value: BigDecimal,
    val year_money: BigDecimal,
    val chapter_value_info_now_value_str: String,
    val year_money_str: String
)
