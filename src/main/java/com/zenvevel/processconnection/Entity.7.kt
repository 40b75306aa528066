package com.zenvevel.processconnection

import java.math.BigDecimal

// Ranking time data holders RankTimeE and RankTimeItemE.
class Entity{
    /**
     * Equality and hashCode cover every field, including build_list, and BigDecimal equality
     * counts scale, so pile values 1.0 and 1.00 make two entries unequal. build_list is empty,
     * never null, when left out of the constructor.
     */
    data class RankTimeE(
            val cycle_acc_id_un: Int,
            val cycle_id:Int,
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

            val build_list: List<RankTimeItemE> = listOf()
    )

    /**
     * Equality covers all five fields, so two items with the same build_id but different seconds
     * are not equal.
     */
    data class RankTimeItemE(
            val build_id: Int,
            val build_prd_id_un: Int,
            val build_seconds: Long,
            val set_prd_id_un: Int,
            val set_seconds: Long
    )
}
