package com.zenvevel.ring

import java.math.BigDecimal

/**
 * Only a grouping scope. The nested classes are not inner, so they need no Entity instance.
 */
class Entity {
    /**
     * Times and pile positions are kept both as text and as numbers, and nothing keeps the two
     * forms in step. Generated equality compares every field, including build_list, and BigDecimal
     * equality is scale-sensitive, so 1.0 and 1.00 differ.
     */
    data class RankTimeE(
            val cycle_acc_id_un: Int,
            val cycle_id: Int,
            val cycle_seconds: Long,
            val cycle_seq: Int,
            val cycle_time: String,
            val cycle_length: String,
            val cycle_time_end: String,
            val cycle_time_end_int: Long,
            val cycle_time_start: String,
            val cycle_time_start_int: Long,
            val organ: String,
            val organ_id: Int,
            val organ_pid: Int,
            val organ_type: Int,
            val set_sub_proj_id_un: Int,
            val sub_unit_duration: String,
            val sub_unit_end: String,
            val sub_unit_name: String,
            val sub_unit_pile_end: BigDecimal,
            val sub_unit_pile_end_string: String,
            val sub_unit_pile_length: BigDecimal,
            val sub_unit_pile_prefix: String,
            val sub_unit_pile_start: BigDecimal,
            val sub_unit_pile_start_string: String,
            val sub_unit_start: String,
            val cycle_rock_grade: String,
            val cycle_lining_type: String,
            val tag: String,
            val unit_proj_id_union: Int,
            val build_list: List<RankTimeItemE>
    )

    /**
     * One entry of RankTimeE.build_list.
     */
    data class RankTimeItemE(
            val build_id: Int,
            val build_prd_id_un: Int,
            val build_seconds: Long,
            val set_prd_id_un: Int,
            val set_seconds: Long
    )
}
