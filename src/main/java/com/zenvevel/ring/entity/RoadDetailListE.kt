/*
 * Holds one daily record detail row; every field is required and non-null, and the length is a
 * BigDecimal.
 */
package com.zenvevel.ring.entity

import java.math.BigDecimal

data class RoadDetailListE(
    val daily_record_detail_id: Int,
    val d_r_d_daily_record_id_un: Int,
    val d_r_d_sub_unit_id_un: Int,
    val d_r_d_time: String,
    val d_r_d_time_int: Int,
    val d_r_d_build_type: Int,
    val d_r_d_length: BigDecimal
)
