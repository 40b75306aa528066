package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Holder for nested data classes; ProgressBridgeE is nested, not inner, so it is built without an
 * Entity instance.
 */
class Entity {

    /**
     * Omitted date strings are computed per construction and hold that day, while the matching
     * *_int fields still default to 0. Pile, bim, sub_unit_id, sub_unit_name and detail_list have
     * no defaults, so callers must pass them; detail_list may be null, and pic_list defaults to
     * empty.
     */
    data class ProgressBridgeE(
        val create_at: Int = 0,
        val create_user: Int = 0,
        val daily_record_id: Int = 0,
        val daily_record_pic: String = "",
        val daily_record_pic_json: String = "",
        val daily_record_remark: String = "",
        val daily_record_sub_account_id_un: Int = 0,
        val daily_record_sub_time: String = dateToString(getToday(), getYMD()),
        val daily_record_sub_time_int: Long = 0,
        val daily_record_sub_unit_id_un: Int = 0,
        val daily_record_time: String = dateToString(getToday(), getYMD()),
        val daily_record_time_int: Long = 0,

        val organ: String = "",
        val organ_id: Int = 0, // 所选部门id
        val organ_pid: Int = 0,
        val organ_type: Int = 0,

        val sub_account_id: Int = 0, // 子账号id
        val sub_account_job: String = "",
        val sub_account_name: String = "", // 子账号名称

        val sub_proj_pile_end: BigDecimal,
        val sub_proj_pile_end_string: String,
        val sub_proj_pile_length: BigDecimal,
        val sub_proj_pile_prefix: String,
        val sub_proj_pile_start: BigDecimal,
        val sub_proj_pile_start_string: String,
        val sub_unit_bim_name: String,
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,

        val sub_unit_duration: String = "",
        val sub_unit_ext: Int = 0,
        val sub_unit_id: Int, // 分部id
        val sub_unit_name: String, // 分部名称
        val sub_unit_organ_id_un: Int = 0,
        val sub_unit_time_e: Long = 0,
        val sub_unit_time_s: Long = 0,
        val unit_project_id_un: Int = 0,

        val detail_list: List<ProgressBridgeItemE>?,
        val pic_list: List<FileE>? = emptyList()
    )

}
