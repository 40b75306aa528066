package com.zenvevel.log

import java.math.BigDecimal

/**
 * Holds the data entities; the nested ProgressBridgeNumE data holder carries bridge build,
 * daily record, pile and sub-unit fields.
 */
class Entity {

    /**
     * Every property is non-null and has no default, so each field must be given when an instance
     * is built. The generated equals compares the BigDecimal fields with BigDecimal.equals, which
     * also checks scale, so 1.0 and 1.00 differ. Paired text and number fields, such as the pile
     * start or the sub time, are not kept in step by this class.
     */
    data class ProgressBridgeNumE(
        val bridge_build_num: BigDecimal,
        val build_id: Int,
        val build_number: String,
        val build_pcs: String,
        val build_sub_account_id_un: Int,
        val build_sub_time: String,
        val build_sub_time_int: Long,
        val build_sub_unit: Int,
        val build_type: Int,
        val create_at: Int,
        val create_user: Int,
        val d_r_d_build_type: Int,
        val d_r_d_construction_time: String,
        val d_r_d_constructor: String,
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_dig_num: BigDecimal,
        val d_r_d_number: String,
        val d_r_d_rebar: Int,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_supervisor: String,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val d_r_d_tong: Int,
        val d_r_d_total_dig_num: BigDecimal,
        val daily_record_detail_id: Int,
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
        val total_dig_num: BigDecimal,
        val unit_project_id_un: Int
    )
}
