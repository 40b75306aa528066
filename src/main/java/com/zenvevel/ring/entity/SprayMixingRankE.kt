/*
 * Carries one record pairing an organ with a sub-unit's time span, pile range and display flags,
 * plus an integer rank and a nested list of BuildList entries, with no behaviour beyond generated
 * data-class members.
 */
package com.zenvevel.ring.entity

import java.math.BigDecimal

/**
 * Generated equals and hashCode cover every field, including build_list contents, and BigDecimal
 * equality counts scale, so a pile start of 1.0 differs from 1.00; the string and BigDecimal pile
 * bounds are stored separately with nothing checking they agree.
 */
data class SprayMixingRankE (
    val organ_id : Int,
    val organ : String,
    val organ_pid: Int,
    val organ_type : Int,
    val sub_unit_id: Int,
    val unit_proj_id_union : Int,
    val sub_unit_organ_id_union : Int,
    val sub_unit_name : String,
    val sub_unit_type : Int,
    val sub_unit_start : String,
    val sub_unit_end : String,
    val sub_unit_duration : String,
    val sub_unit_pile_prefix : String,
    val sub_unit_pile_start_string : String,
    val sub_unit_pile_end_string : String,
    val sub_unit_pile_start : BigDecimal,
    val sub_unit_pile_end : BigDecimal,
    val sub_unit_pile_length: BigDecimal,
    val sub_unit_bim_pic: String,
    val sub_unit_bim_pic_json: String,
    val sub_unit_tag: String,
    val sub_unit_is_show: Int,
    val sub_unit_is_bim: Int,
    val rank: Int,
    val build_list: List<BuildList>
)
