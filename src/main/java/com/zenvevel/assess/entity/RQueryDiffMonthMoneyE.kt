/*
 * Wraps a single month money amount as an exact BigDecimal.
 */
package com.zenvevel.assess.entity

import java.math.BigDecimal

data class RQueryDiffMonthMoneyE(
    val month_money: BigDecimal
)
