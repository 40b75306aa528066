package com.zenvevel.processconnection

import com.zenvevel.common.util.TimeUtil
import java.math.BigDecimal

class Entity {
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
         * Empty text when min_list is null or empty; otherwise only its first element shows.
         */
        val minStr: String
            get() = if (min_list.isNullOrEmpty()) "" else min_list[0].toString()

        /**
         * Same rule as minStr, applied to max_list.
         */
        val maxStr: String
            get() = if (max_list.isNullOrEmpty()) "" else max_list[0].toString()
    }

    class RankTimeE(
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
        // Duration text of the matching process and whether its build time exceeded the set time
        fun getProcessStr(processIndex: Int, isHeader: Boolean = false): Pair<String, Boolean> {
            // This placeholder, with no overrun flag, is returned when the list is empty or
            // nothing matches.
            var result = "— —" to false
            if (build_list.isEmpty()) return result

            // The first entry whose build_prd_id_un equals processIndex wins, and later entries
            // with that id are ignored.
            for (e in build_list) {
                if (processIndex == e.build_prd_id_un) {
                    // The header row shows the set time, not the build time. The flag is true only
                    // when build time is strictly longer than set time, so equal times are not
                    // flagged.
                    return TimeUtil.getDuration(if (isHeader) e.set_seconds else e.build_seconds) to (e.build_seconds > e.set_seconds)
                }
            }
            return result
        }
    }

}
