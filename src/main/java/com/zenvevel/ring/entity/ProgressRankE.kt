/*
 * Immutable row of a progress ranking that names an organization, unit project, sub-unit and
 * tunnel build, with their lengths, a ration string and a rank.
 */
package com.zenvevel.ring.entity

import java.math.BigDecimal

/**
 * Generated equals compares BigDecimal fields by scale as well, so 1.0 and 1.00 make rows unequal.
 */
data class ProgressRankE(
    val organ_id: Int,
    val organ: String,
    val unit_proj_id: Int,
    val unit_proj_name: String,
    val unit_proj_pile_length: BigDecimal,
    val sub_unit_id: Int,
    val sub_unit_name: String,
    val sub_unit_pile_length: BigDecimal,
    val tunnel_build_name: String,
    val build_part: Int,
    val plan_length: BigDecimal,
    val build_length: BigDecimal,
    val ration: String,
    val rank: Int
)
