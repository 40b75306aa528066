package com.zenvevel.log

import java.math.BigDecimal

// PlanBridgeE and PlanBridgePartE describe bridge plan records and their parts.
class Entity {
    /**
     * detail_list is nullable, so callers must handle a plan with no part entries.
     */
    data class PlanBridgeE(val create_at: Int, val create_user: Int, val month_plan_id: Int, val month_plan_pic: String,
                           val month_plan_pic_json: String, val month_plan_remark: String, val month_plan_sub_account_id_un: Int, val month_plan_sub_time: String,
                           val month_plan_sub_time_int: Long, val month_plan_sub_unit_id_un: Int, val month_plan_time: String, val month_plan_time_int: Long,
                           val organ: String, val organ_id: Int, val organ_pid: Int, val organ_type: Int,
                           val sub_account_id: Int, val sub_account_job: String, val sub_account_name: String, val sub_proj_pile_end: BigDecimal,
                           val sub_proj_pile_end_string: String, val sub_proj_pile_length: BigDecimal, val sub_proj_pile_prefix: String, val sub_proj_pile_start: BigDecimal,
                           val sub_proj_pile_start_string: String, val sub_unit_bim_name: String, val sub_unit_bim_pic: String, val sub_unit_bim_pic_json: String,
                           val sub_unit_duration: String, val sub_unit_ext: Int, val sub_unit_id: Int, val sub_unit_name: String,
                           val sub_unit_organ_id_un: Int, val sub_unit_time_e: Int, val sub_unit_time_s: Int, val unit_project_id_un: Int,
                           val detail_list: List<PlanBridgePartE>?)

    data class PlanBridgePartE(val m_p_d_build_type: Int, val m_p_d_build_type_string: String, val total_num: Int, val number_list: List<PlanBridgePartItem>?) {
        // Build numbers joined with "、", without the trailing separator
        fun getCodeStr(): String {
            val stringBuilder = StringBuilder()
            // A null number_list skips appending, so the result is an empty string rather than an
            // exception.
            number_list?.apply {
                forEach { stringBuilder.append(it.m_p_d_build_number).append("、") }
                // Drops only the final "、", so numbers 3 and 5 build "3、5、" and return "3、5". An
                // empty list appends nothing, and the length check leaves the builder empty.
                if (stringBuilder.length > 1) stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            return stringBuilder.toString()
        }
    }

}
