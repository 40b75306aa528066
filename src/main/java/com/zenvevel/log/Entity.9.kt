package com.zenvevel.log

import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Plain holder class. Its nested data classes hold no reference to an Entity instance, so they are
 * built without one.
 */
class Entity {

    /**
     * Generated equality compares every field, including both lists and the BigDecimal values.
     * BigDecimal equality also compares scale, so 1.0 and 1.00 make two records unequal.
     */
    data class PlanTunnelE(
            val detail_list: List<PlanTunnelItemE>?,
            val month_plan_id: Int,
            val month_plan_pic: String?,
            val month_plan_pic_json: String?,
            val month_plan_remark: String?,
            val month_plan_sub_account_id_un: Int,
            val month_plan_sub_time: String?,
            val month_plan_sub_time_int: Long,
            val month_plan_sub_unit_id_un: Int,
            val month_plan_time: String?,
            val month_plan_time_int: Long,
            val organ: String?,
            val organ_id: Int,
            val organ_pid: Int,
            val organ_type: Int,
            val sub_account_id: Int,
            val sub_account_job: String?,
            val sub_account_name: String?,
            val sub_unit_bim_pic: String?,
            val sub_unit_bim_pic_json: String?,
            val sub_unit_duration: String?,  //工期
            val sub_unit_end: String?,
            val sub_unit_id: Int,
            val sub_unit_type: Int,
            val sub_unit_is_bim: Int,
            val sub_unit_is_show: Int,
            val sub_unit_name: String?,
            val sub_unit_organ_id_union: Int,
            val sub_unit_pile_end: BigDecimal?,
            val sub_unit_pile_end_string: String?,
            val sub_unit_pile_length: BigDecimal?,
            val sub_unit_pile_prefix: String?,
            val sub_unit_pile_start: Int,
            val sub_unit_pile_start_string: String?,
            val sub_unit_start: String?,
            val sub_unit_tag: String?,
            val unit_proj_id_union: Int,
            val pic_list: List<FileE>?
    )

    /**
     * Unlike the parent record, every field here is non-null, so readers need no null checks. Each
     * BigDecimal position comes with a matching string field.
     */
    data class PlanTunnelItemE(
            val build_type_string: String,
            val m_p_d_build_type: Int,
            val m_p_d_detail_time: String,
            val m_p_d_detail_time_int: Long,
            val m_p_d_end: BigDecimal,
            val m_p_d_end_string: String,
            val m_p_d_length: BigDecimal,
            val m_p_d_month_plan_id_un: Int,
            val m_p_d_prefix: String,
            val m_p_d_start: BigDecimal,
            val m_p_d_start_string: String,
            val m_p_d_sub_unit_id_un: Int,
            val month_plan_detail_id: Int
    )

}
