package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

class Entity {

    /**
     * Pile stations and lengths are BigDecimal, so decimal values keep their exact scale without
     * floating-point rounding.
     */
    data class ProgressBridgeE(
        val create_at: Int,
        val create_user: Int,
        val daily_record_id: Int,
        val daily_record_pic: String,
        val daily_record_pic_json: String,
        val daily_record_remark: String,
        val daily_record_sub_account_id_un: Int,
        val daily_record_sub_time: String,
        val daily_record_sub_time_int: Long,
        val daily_record_sub_unit_id_un: Int,
        val daily_record_time: String,
        val daily_record_time_int: Long,
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_account_id: Int,
        val sub_account_job: String,
        val sub_account_name: String,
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
        val unit_project_id_un: Int,
        val detail_list: List<ProgressBridgeItemE>,
        val pic_list: List<FileE>
    )

    /**
     * number_list may be null, so callers must handle null as well as an empty list; total_num is
     * a separate field, not computed from the list here.
     */
    data class ProgressBridgeItemE(
        val d_r_d_constructor: String,
        val d_r_d_supervisor: String,
        val d_r_d_construction_time: String,
        val build_type: Int,
        val build_type_string: String,
        val number_list: List<ProgressBridgeNumE>?,
        val total_num: Long
    )

    /**
     * Plain class, not data: equals and hashCode stay identity-based and there is no copy(), so
     * two rows with equal fields remain distinct.
     */
    class ProgressBridgeNumE(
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
    ) {
        // True only for build type 1, the same condition as showJz and the first label in typeStr.
        fun showGjl() = d_r_d_build_type == 1

        fun showJz() = d_r_d_build_type == 1

        // Codes 1, 4 and 20 are the same set typeStr gives a label for, so a row with a progress
        // line always gets a non-empty prefix; any other code gets neither.
        fun showProgress() = d_r_d_build_type == 1 || d_r_d_build_type == 4 || d_r_d_build_type == 20

        // Label placed before the value; unlisted type codes yield an empty string, never null.
        val typeStr
            get() = when (d_r_d_build_type) {
                1 -> "挖孔："
                4, 20 -> "浇筑："
                else -> ""
            }
    }

}
