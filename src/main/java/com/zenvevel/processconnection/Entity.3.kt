package com.zenvevel.processconnection

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

object Entity {

    data class LoopE(
        val cycle_desc: String?,
        val organ_id: Int,
        val organ: String?,
        val organ_pid: Int,
        val organ_type: Int,
        val set_sub_proj_id_un: Int,
        val sub_unit_name: String?,
        val sub_unit_start: String?,
        val sub_unit_end: String?,
        val sub_unit_duration: String?,
        val sub_unit_pile_prefix: String?,
        val sub_unit_pile_start_string: String?,
        val sub_unit_pile_end_string: String?,
        val sub_unit_pile_start: BigDecimal?,
        val sub_unit_pile_end: BigDecimal?,
        val sub_unit_pile_length: BigDecimal?,

        val unit_proj_id_union: Int,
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
        val build_list: MutableList<LoopBuildE>?
    )

    /**
     * Holds the same properties as LoopE, but exposes build_list as a read-only List and defines
     * hashCode and toString by hand.
     */
    data class LoopDE(
        val cycle_desc: String?,
        val organ_id: Int,
        val organ: String?,
        val organ_pid: Int,
        val organ_type: Int,
        val set_sub_proj_id_un: Int,
        val sub_unit_name: String?,
        val sub_unit_start: String?,
        val sub_unit_end: String?,
        val sub_unit_duration: String?,
        val sub_unit_pile_prefix: String?,
        val sub_unit_pile_start_string: String?,
        val sub_unit_pile_end_string: String?,
        val sub_unit_pile_start: BigDecimal?,
        val sub_unit_pile_end: BigDecimal?,
        val sub_unit_pile_length: BigDecimal?,

        val unit_proj_id_union: Int,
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
    ) {
        // Every constructor property feeds this hash in declaration order, matching the generated
        // equals. A property added to the constructor must also be added here, or equal objects
        // may hash differently.
        override fun hashCode(): Int {
            var result = cycle_desc?.hashCode() ?: 0
            result = 31 * result + organ_id
            result = 31 * result + (organ?.hashCode() ?: 0)
            result = 31 * result + organ_pid
            result = 31 * result + organ_type
            result = 31 * result + set_sub_proj_id_un
            result = 31 * result + (sub_unit_name?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_start?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_end?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_duration?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_pile_prefix?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_pile_start_string?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_pile_end_string?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_pile_start?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_pile_end?.hashCode() ?: 0)
            result = 31 * result + (sub_unit_pile_length?.hashCode() ?: 0)
            result = 31 * result + unit_proj_id_union
            result = 31 * result + cycle_id
            result = 31 * result + cycle_sub_proj_id_un
            result = 31 * result + cycle_organ_id_un
            result = 31 * result + cycle_seq
            result = 31 * result + (cycle_pile_start?.hashCode() ?: 0)
            result = 31 * result + (cycle_pile_end?.hashCode() ?: 0)
            result = 31 * result + (cycle_length?.hashCode() ?: 0)
            result = 31 * result + (cycle_rock_grade?.hashCode() ?: 0)
            result = 31 * result + (cycle_lining_type?.hashCode() ?: 0)
            result = 31 * result + cycle_state
            result = 31 * result + (cycle_time_start?.hashCode() ?: 0)
            result = 31 * result + (cycle_time_end?.hashCode() ?: 0)
            // Long.hashCode folds the high and low 32 bits into one Int.
            result = 31 * result + cycle_seconds.hashCode()
            result = 31 * result + cycle_time_start_int.hashCode()
            result = 31 * result + cycle_time_end_int.hashCode()
            result = 31 * result + (cycle_time?.hashCode() ?: 0)
            result = 31 * result + cycle_acc_id_un
            result = 31 * result + (account_name?.hashCode() ?: 0)
            // Per the List contract the hash depends on the elements. If the backing list changes
            // while the object sits in a hash-based collection, lookups can miss it.
            result = 31 * result + (build_list?.hashCode() ?: 0)
            return result
        }

        // Lists every property in declaration order and must be kept in step with the constructor
        // by hand.
        override fun toString(): String {
            return "LoopDE(cycle_desc=$cycle_desc, organ_id=$organ_id, organ=$organ, organ_pid=$organ_pid, organ_type=$organ_type, set_sub_proj_id_un=$set_sub_proj_id_un, sub_unit_name=$sub_unit_name, sub_unit_start=$sub_unit_start, sub_unit_end=$sub_unit_end, sub_unit_duration=$sub_unit_duration, sub_unit_pile_prefix=$sub_unit_pile_prefix, sub_unit_pile_start_string=$sub_unit_pile_start_string, sub_unit_pile_end_string=$sub_unit_pile_end_string, sub_unit_pile_start=$sub_unit_pile_start, sub_unit_pile_end=$sub_unit_pile_end, sub_unit_pile_length=$sub_unit_pile_length, unit_proj_id_union=$unit_proj_id_union, cycle_id=$cycle_id, cycle_sub_proj_id_un=$cycle_sub_proj_id_un, cycle_organ_id_un=$cycle_organ_id_un, cycle_seq=$cycle_seq, cycle_pile_start=$cycle_pile_start, cycle_pile_end=$cycle_pile_end, cycle_length=$cycle_length, cycle_rock_grade=$cycle_rock_grade, cycle_lining_type=$cycle_lining_type, cycle_state=$cycle_state, cycle_time_start=$cycle_time_start, cycle_time_end=$cycle_time_end, cycle_seconds=$cycle_seconds, cycle_time_start_int=$cycle_time_start_int, cycle_time_end_int=$cycle_time_end_int, cycle_time=$cycle_time, cycle_acc_id_un=$cycle_acc_id_un, account_name=$account_name, build_list=$build_list)"
        }


    }

    /**
     * Every property has a default, so an instance can be built with no arguments. procedure is
     * the only reassignable property.
     */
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
        val machine_list: MutableList<MachineConfigE>? = null
    ) {
        // Comma-separated machine names, each followed by its amount when one is given
        fun getMachineStr(): String {
            if (machine_list.isNullOrEmpty()) return ""
            val ss = StringBuilder()
            machine_list.forEach {
                // Entries whose machine is null or blank are skipped entirely, even if they carry
                // an amount.
                if (!it.machine.isNullOrBlank()) {
                    ss.append(it.machine.defaultValue())
                    if (!it.machine_amount.isNullOrBlank()) {
                        ss.append(it.machine_amount.defaultValue())
                        ss.append("台")
                    }
                    ss.append(",")
                }

            }
            // Removes the trailing comma. Any appended entry adds at least a non-blank name plus a
            // comma, so a length above 1 always ends in a comma. When nothing was appended the
            // builder is empty and nothing is removed.
            if (ss.length > 1) {
                ss.deleteCharAt(ss.length - 1)
            }

            return ss.toString()
        }

        /**
         * The check is strict, so equal durations are not a timeout. With the default set_seconds
         * of 0, any positive build_seconds counts as timed out.
         */
        fun isTimeOut(): Boolean =
            build_seconds > set_seconds


    }




}
