package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

// Progress entries for tunnel items and bridges.
class Entity {
    /**
     * Only detail_list and pic_list may be null, so callers must treat a missing list separately
     * from an empty one. Pile positions come both as BigDecimal and as a preformatted string.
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
        val detail_list: List<ProgressBridgeItemE>?,
        val pic_list: List<FileE>?
    )

    /**
     * Quantities use BigDecimal, so comparisons should use compareTo, because equals also checks
     * scale.
     */
    data class ProgressTunnelItemE(
        val build_type_string: String,
        val d_r_d_build_type: Int,
        val d_r_d_concrete_plan: BigDecimal,
        val d_r_d_concrete_real: BigDecimal,
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_end: BigDecimal,
        val d_r_d_end_string: String,
        val d_r_d_length: BigDecimal,
        val d_r_d_lining: String,
        val d_r_d_prefix: String,
        val d_r_d_rock: String,
        val d_r_d_start: BigDecimal,
        val d_r_d_start_string: String,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val daily_record_detail_id: Int,
        val total_length: BigDecimal
    ) {
        // True only for d_r_d_build_type from 1 through 12 inclusive; 0, negative values and
        // anything above 12 give false.
        fun showTp(): Boolean = d_r_d_build_type in 1..12
    }

}
