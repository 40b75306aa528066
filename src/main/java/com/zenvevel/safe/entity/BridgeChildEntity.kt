/*
 * Holds one unit-project record (organ, schedule, pile range, coordinates, model image data and
 * attached files) as an immutable value with no behavior of its own.
 */
package com.zenvevel.safe.entity

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Being a data class with only non-null vals, equal field values make equal records, and any
 * change means building a new one with copy().
 */
data class BridgeChildEntity(
    val organ_id: Int,
    val organ: String,
    val unit_project_times_s: String,
    val unit_project_times_e: String,

    val unit_project_id: Int,
    val unit_project_organ_id_un: Int,//承建-单位工程id
    val unit_project_name: String,//承建-单位工程名称
    val unit_project_time_s: Int,
    val unit_project_time_e: Int,
    val unit_proj_duration: String,//工期
    val unit_proj_pile_prefix: String,//桩号前缀
    val unit_proj_pile_start_string: String,
    val unit_proj_pile_end_string: String,
    val unit_proj_pile_start: BigDecimal,
    val unit_proj_pile_end: BigDecimal,
    val unit_proj_pile_length: BigDecimal,
    val unit_proj_longitude: String,//经度
    val unit_proj_latitude: String,//纬度
    val unit_project_bim_pic: String,
    val unit_project_bim_pic_json: String,
    val unit_project_tag: String,
    val unit_project_is_show: Int,
    val unit_project_is_bim: Int,
    val unit_project_ht: Int,

    val create: Int,
    val create_time: Long,

    val pic_list: List<FileE>
)
