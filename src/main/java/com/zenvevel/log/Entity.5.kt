package com.zenvevel.log

import java.math.BigDecimal

/**
 * Entity holds no state and only groups nested data classes, referenced as Entity.BridgeSubUnitE.
 * That data class bases equals and hashCode on every constructor field. BigDecimal equality also
 * compares scale, so two records whose pile values differ only as 1.0 versus 1.00 are unequal. Use
 * compareTo when checking pile values numerically.
 */
class Entity {


    //分部工程
    data class BridgeSubUnitE(
        val create: Int,
        val create_at: Long,
        val create_time: Long,
        val create_user: Int,
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_proj_pile_end: BigDecimal,
        val sub_proj_pile_end_string: String,
        val sub_proj_pile_length: BigDecimal,
        val sub_proj_pile_prefix: String,
        val sub_proj_pile_start: BigDecimal,
        val sub_proj_pile_start_string: String,
        val sub_unit_bim_name: String,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration: String,
        val sub_unit_ext: Int,
        val sub_unit_id: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_un: Int,
        val sub_unit_time_e: Long,
        val sub_unit_time_s: Long,
        val sub_unit_times_e: String,
        val sub_unit_times_s: String,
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
        val unit_project_tag: String,
        val unit_project_time_e: Long,
        val unit_project_time_s: Long,
        val is_daily_upload: Int,
        val is_plan_upload: Int,
    )



}
