package com.zenvevel.ring

import com.zenvevel.common.util.TimeUtil
import java.math.BigDecimal

class Entity {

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
    ) {

        // Duration text for the matching process, and whether its actual time exceeded the set time
        fun getProcessStr(processIndex: Int, isHeader: Boolean = false): Pair<String, Boolean> {
            return build_list.takeIf { it.isNotEmpty() }?.let {
                for (e in it) {
                    val processId = e.build_prd_id_un
                    if (processIndex == processId) {
                        // The first entry whose build_prd_id_un equals processIndex wins. A header
                        // row shows the set time, other rows the actual time, but the overrun flag
                        // always compares actual against set.
                        return Pair(TimeUtil.getDuration(if (isHeader) e.set_seconds else e.build_seconds), e.build_seconds > e.set_seconds)
                    }
                }
                // An empty list or no matching process both give the placeholder text with no
                // overrun flag.
                return Pair("— —", false)
            } ?: Pair("— —", false)
        }

    }

    data class RankProcessE(
            val cycle_avg_seconds: BigDecimal,
            val cycle_avg_speed: String,
            val cycle_counts: Int,
            val cycle_length: String,
            val cycle_organ_id_un: Int,
            val cycle_seconds: Long,
            val cycle_seconds_max: Long,
            val cycle_seconds_min: Long,
            val cycle_sub_proj_id_un: Int,
            val max_list: List<Int>?,
            val min_list: List<Int>?,
            val organ: String,
            val organ_id: Int,
            val organ_pid: Int,
            val organ_type: Int,
            val sub_unit_name: String
    ) {

        /**
         * Shows only the first id in max_list. A null or empty list gives an empty string rather
         * than null.
         */
        val maxStr: String
            get() = max_list?.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: ""

        /**
         * Follows the same rule as maxStr, applied to min_list.
         */
        val minStr: String
            get() = min_list?.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: ""

    }

}
