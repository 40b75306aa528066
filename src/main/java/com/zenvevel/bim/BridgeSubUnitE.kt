/*
 * Holds one immutable record combining a sub-unit's fields with those of its unit project; each
 * side has its own pile start, end and length as BigDecimal, with string forms of start and end.
 */
package com.zenvevel.bim

import java.math.BigDecimal

/**
 * No property is nullable or defaulted, so every value must be supplied; latitude and longitude
 * stay strings, unparsed and unchecked.
 */
data class BridgeSubUnitE(
  val organ: String,
  val organ_id: Int,
  val sub_proj_pile_end: BigDecimal,
  val sub_proj_pile_end_string: String,
  val sub_proj_pile_length: BigDecimal,
  val sub_proj_pile_prefix: String,
  val sub_proj_pile_start: BigDecimal,
  val sub_proj_pile_start_string: String,
  val sub_unit_bim_name: String,
  val sub_unit_duration: String,
  val sub_unit_id: Int,
  val sub_unit_name: String,
  val sub_unit_organ_id_un: Int,
  val sub_unit_type: String,
  val unit_proj_duration: String,
  val unit_proj_latitude: String,
  val unit_proj_longitude: String,
  val unit_proj_pile_end: BigDecimal,
  val unit_proj_pile_end_string: String,
  val unit_proj_pile_length: BigDecimal,
  val unit_proj_pile_prefix: String,
  val unit_proj_pile_start: BigDecimal,
  val unit_proj_pile_start_string: String,
  val unit_project_bim_pic: String,
  val unit_project_bim_pic_json: String,
  val unit_project_ht: Int,
  val unit_project_id: Int,
  val unit_project_id_un: Int,
  val unit_project_is_bim: Int,
  val unit_project_is_show: Int,
  val unit_project_name: String,
  val unit_project_organ_id_un: Int,
  val unit_project_tag: String
)
