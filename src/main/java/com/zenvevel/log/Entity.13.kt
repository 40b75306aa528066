package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

class Entity {

    /**
     * Length is a BigDecimal, so decimal lengths are kept exactly instead of picking up binary
     * floating-point rounding.
     */
    data class ProgressRoadbedItemE(
        val d_r_d_build_type: Int,//1路基填方 2路基挖方
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_length: BigDecimal,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val daily_record_detail_id: Int
    ) {
        /**
         * Only build type 1 reads as fill; any other value, including 0 or an unexpected code, is
         * shown as cut rather than rejected.
         */
        val typeString: String
            get() = if (d_r_d_build_type == 1) "填方" else "挖方"
    }

    /**
     * Only detail_list and pic_list are nullable, so callers must handle a missing list; every
     * other field is declared non-null.
     */
    data class ProgressTunnelE(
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
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration: String,
        val sub_unit_end: String,
        val sub_unit_id: Int,
        val sub_unit_type: Int,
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

        val unit_proj_id_union: Int,

        val detail_list: MutableList<ProgressTunnelItemE>?,
        val pic_list: MutableList<FileE>?//可以填写多张图片
    )
}
