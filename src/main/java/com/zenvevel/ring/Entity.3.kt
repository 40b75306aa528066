package com.zenvevel.ring

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

class Entity {

    data class LoopDE(
        val cycle_desc: String?,  //描述
        val organ_id: Int, // 工序id
        val organ: String?, // 工序名称
        val organ_pid: Int,   //工序父id
        val organ_type: Int, // 工序类型
        val set_sub_proj_id_un: Int, // 分部
        val sub_unit_name: String?, // 分部
        val sub_unit_start: String?, // 分部
        val sub_unit_end: String?, // 分部
        val sub_unit_duration: String?, // 分部
        val sub_unit_pile_prefix: String?, // 分部
        val sub_unit_pile_start_string: String?, // 分部
        val sub_unit_pile_end_string: String?, // 分部
        val sub_unit_pile_start: BigDecimal?, // 分部
        val sub_unit_pile_end: BigDecimal?, // 分部
        val sub_unit_pile_length: BigDecimal?, // 分部
        val unit_proj_id_union: Int, // 单位工程
        val cycle_id: Int,
        val cycle_sub_proj_id_un: Int,
        val cycle_organ_id_un: Int,
        val cycle_seq: Int,
        val cycle_pile_start: String?,
        val cycle_pile_end: String?,
        val cycle_length: String?,
        val cycle_rock_grade: String?,
        val cycle_lining_type: String?,
        val cycle_state: Int,
        val cycle_time_start: String?,
        val cycle_time_end: String?,
        val cycle_seconds: Long,
        val cycle_time_start_int: Long,
        val cycle_time_end_int: Long,
        val cycle_time: String?,
        val cycle_acc_id_un: Int,
        val account_name: String?,
        val build_list: List<LoopBuildE>?
    )

    data class LoopBuildE(
        val build_bak: String = "",
        val build_factor: String = "",
        val build_desc: String = "",
        val build_id: Int = 0,
        val build_cycle_id_un: Int = 0,
        val build_persons: Int = 0,
        val build_seconds: Long = 0,
        val build_prd_id_un: Int = 0,
        val build_time_end: String = "",
        val build_time_start: String = "",
        var procedure: String = "",
        val set_prd_id_un: Int = 0,
        val set_seconds: Long = 0,
        val set_rock_grade: String = "",
        val machine_list: List<MachineConfigE>? = null
    ) {
        // Comma-separated machines, each followed by its amount in units when given
        val machineStr: String
            get() {
                // Null and empty lists both give an empty string.
                if (machine_list.isNullOrEmpty()) {
                    return ""
                }
                val sb = StringBuilder()
                machine_list?.forEach {
                    // Entries with a blank machine name are skipped entirely, together with any
                    // amount they carry.
                    if (!it.machine.isNullOrBlank()) {
                        sb.append(it.machine.defaultValue())
                        if (!it.machine_amount.isNullOrBlank()) {
                            sb.append(it.machine_amount.defaultValue())
                            sb.append("台")
                        }
                        sb.append(",")
                    }
                }
                // Every appended entry ends with a comma, so this drops only the trailing one; an
                // entry always has at least two characters, so anything non-empty loses its comma.
                // For example, machines "A" with amount "2" and "B" with none build "A2台,B," and
                // return "A2台,B".
                if (sb.length > 1) {
                    sb.deleteCharAt(sb.length - 1)
                }
                return sb.toString()
            }

        fun isTimeOut(): Boolean {
            // Only strictly longer than the set time counts; equal seconds is not a timeout. With
            // both at their default of 0 this is false.
            return build_seconds.let { it > set_seconds }

        }
    }

}
