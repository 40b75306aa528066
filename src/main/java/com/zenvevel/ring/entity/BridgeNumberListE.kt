/*
 * Holds one flat, read-only record that puts sub-unit, pile range, build and daily record detail
 * fields side by side, with every field non-null, so a value must be supplied for each one.
 */
package com.zenvevel.ring.entity

import java.math.BigDecimal

/**
 * Equality comes from every property, and BigDecimal equality counts scale, so records differing
 * only in 5.0 versus 5.00 are unequal. Nothing here keeps the String and numeric forms of times or
 * pile positions in agreement.
 */
data class BridgeNumberListE(
    val total_dig_num: BigDecimal,
    val sub_unit_id: Int,
    val sub_unit_organ_id_un: Int,
    val unit_project_id_un: Int,
    val sub_unit_name: String,
    val sub_unit_ext: Int,
    val sub_unit_type: String,
    val sub_unit_time_s: Long,
    val sub_unit_time_e: Long,
    val sub_unit_duration: String,
    val sub_unit_bim_name: String,
    val sub_unit_bim_pic: String,
    val sub_unit_bim_pic_json: String,
    val sub_proj_pile_prefix: String,
    val sub_proj_pile_start_string: String,
    val sub_proj_pile_end_string: String,
    val sub_proj_pile_start: BigDecimal,
    val sub_proj_pile_end: BigDecimal,
    val sub_proj_pile_length: BigDecimal,
    val create_user: Int,
    val create_at: Long,
    val build_id: Int,
    val build_sub_unit: Int,
    val build_type: Int,
    val build_number: String,
    val bridge_build_num: BigDecimal,
    val build_pcs: String,
    val build_sub_account_id_un: Int,
    val build_sub_time: String,
    val build_sub_time_int: Long,
    val daily_record_detail_id: Int,
    val d_r_d_daily_record_id_un: Int,
    val d_r_d_sub_unit_id_un: Int,
    val d_r_d_build_type: Int,
    val d_r_d_time:String,
    val d_r_d_time_int:Long,
    val d_r_d_number:String,
    val d_r_d_dig_num:BigDecimal,
    val d_r_d_rebar:Int,
    val d_r_d_tong:Int,
    val d_r_d_construction_time:String,
    val d_r_d_constructor:String,
    val d_r_d_supervisor:String,
)
