/*
 * Carries one unit-project record with its organisation, schedule, pile range as strings and as
 * BigDecimal numbers, segment ranges, coordinates, BIM picture data and file list, with no logic
 * of its own.
 */
package com.zenvevel.quality.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * No field is nullable, so every value must be supplied; nothing checks that unit_proj_pile_length
 * equals end minus start, and the generated equals and copy cover all fields, pic_list included.
 */
data class TunnelEntity(
    val organ_id: Int,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val unit_proj_id: Int,
    val organ_id_union: Int,
    val unit_proj_name: String,
    val unit_proj_type: Int,
    val unit_proj_start: String,
    val unit_proj_end: String,
    val unit_proj_duration: String,
    val unit_proj_pile_prefix: String,
    val unit_proj_pile_start_string: String,
    val unit_proj_pile_end_string: String,
    val unit_proj_pile_start: BigDecimal,
    val unit_proj_pile_end: BigDecimal,
    val unit_proj_pile_length: BigDecimal,
    val unit_proj_is_segment: Int,
    val unit_proj_before_segment_pile_start: BigDecimal,
    val unit_proj_before_segment_pile_end: BigDecimal,
    val unit_proj_after_segment_pile_start: BigDecimal,
    val unit_proj_after_segment_pile_end: BigDecimal,
    val unit_proj_longitude: String,
    val unit_proj_latitude: String,
    val unit_project_bim_pic: String,
    val unit_project_bim_pic_json: String,
    val unit_project_tag: String,
    val unit_project_is_show: Int,
    val unit_project_is_bim: Int,
    val pic_list: List<FileE>
)
