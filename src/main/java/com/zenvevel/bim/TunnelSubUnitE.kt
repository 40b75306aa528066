/*
 * A flat, immutable record that pairs one sub-unit's fields with those of the unit project it
 * belongs to, keeping each pile position both as a BigDecimal and as a separate string.
 */
package com.zenvevel.bim

import java.math.BigDecimal

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property. No
 * property is nullable, so each needs a value at construction. BigDecimal equality counts scale,
 * so pile values 1.0 and 1.00 make two records unequal.
 */
data class TunnelSubUnitE(
    val organ: String,
    val organ_id: Int,
    val organ_id_union: Int,
    val sub_unit_duration: String,
    val sub_unit_end: String,
    val sub_unit_id: Int,
    val sub_unit_is_bim: Int,
    val sub_unit_is_show: Int,
    val sub_unit_name: String,
    val sub_unit_organ_id_union: Int,
    val sub_unit_pile_end: BigDecimal,
    val sub_unit_pile_end_string: String,
    val sub_unit_pile_length: BigDecimal,
    val sub_unit_pile_prefix: String,
    val sub_unit_pile_start: BigDecimal,
    val sub_unit_pile_start_string: String,
    val sub_unit_start: String,
    val sub_unit_tag: String,
    val sub_unit_type: Int,
    val unit_proj_duration: String,
    val unit_proj_end: String,
    val unit_proj_id: Int,
    val unit_proj_id_union: Int,
    val unit_proj_latitude: String,
    val unit_proj_longitude: String,
    val unit_proj_name: String,
    val unit_proj_pile_end: BigDecimal,
    val unit_proj_pile_end_string: String,
    val unit_proj_pile_length: BigDecimal,
    val unit_proj_pile_prefix: String,
    val unit_proj_pile_start: BigDecimal,
    val unit_proj_pile_start_string: String,
    val unit_proj_start: String,
    val unit_proj_type: Int,
    val unit_project_is_bim: Int,
    val unit_project_is_show: Int,
    val unit_project_tag: String
)
