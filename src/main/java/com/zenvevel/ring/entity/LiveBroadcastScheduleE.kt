/*
 * Immutable record of a build type with its text label and its planned and actual finish amounts.
 */
package com.zenvevel.ring.entity

import java.math.BigDecimal

data class LiveBroadcastScheduleE(
    val tunnel_total_plan_build_type: Int,
    val tunnel_total_plan_build_type_str: String,
    val tunnel_total_plan_finish: BigDecimal,
    val tunnel_total_finish: BigDecimal
)
