/*
 * Defines the request payloads as data classes nested in Request. Most carry a page and page_size
 * pair with page_size defaulting to 20, while page defaults to -1 in some and 0 in others.
 * LoopAddR nests a list of LoopProcessAddR, whose two computed properties flatten its machine list
 * into text and check for an end time. Request itself holds no state.
 */
package com.zenvevel.ring

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

class Request {

    data class LoopR(
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
    )

    data class LoopDR(
        val cycle_state: Int = 0,
        val cycle_id: Int = 0,
        val cycle_time_limit_start: Long = 0L,
        val cycle_time_limit_end: Long = 0L,
        val set_sub_proj_id_un: Int = 0,
        val cycle_sub_proj_id_un: Int = 0,
        val cycle_seq: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
    )

    data class RLoopDetail(
        val organ_node: Int = 0,
        val cycle_id: Int = 0,
        val sub_unit_id: Int = 0,
        val cycle_seq: Int = 0,
        val cycle_state: Int = 0,
        val cycle_time_limit_start: Long = 0L,
        val cycle_time_limit_end: Long = 0L,
        val page: Int = 0,
        val page_size: Int = 20
    )

    data class RProcessDefine(
        var procedure_id: Int = 0,
        var procedure: String = "",
        val page: Int = -1,
        val page_size: Int = 20
    )

    data class ProcessR(
        val page: Int = -1,
        val page_size: Int = 20,
        val set_sub_proj_id_un: Int = 0
    )

    /**
     * Fields are var, so they can be changed after construction, and machine_list is nullable,
     * unlike the non-null list in RUploadBuildDetail.
     */
    data class LoopProcessAddR(
        var procedure: String = "",
        var build_bak: String = "",
        var build_factor: String = "",
        var build_persons: Int = -1,
        var build_prd_id_un: Int = 0,
        var set_seconds: Long = 0L,
        var build_time_end: String = "",
        var build_time_start: String = "",

        var machine_list: List<Entity.MachineConfigE>? = null
    ) {

        // Comma-separated machine names, each followed by its amount in parentheses when present
        val machineStr: String
            get() {
                // A null or empty list returns an empty string before any builder is made.
                if (machine_list.isNullOrEmpty()) return ""
                val sb = StringBuilder()
                machine_list?.forEach {
                    // An entry with a null or blank machine is skipped whole, so its amount is
                    // dropped too.
                    if (it.machine.isNullOrBlank()) return@forEach
                    sb.append(defaultValue(it.machine))
                    // The amount is added only when non-blank; machines Crane with amount 2 and
                    // Pump with a blank amount give Crane(2),Pump.
                    if (!it.machine_amount.isNullOrBlank()) sb.append("(${defaultValue(it.machine_amount)})")
                    sb.append(",")
                }
                // Strips the trailing comma; if every entry was skipped the builder is empty and
                // an empty string is returned.
                if (sb.length > 1) sb.deleteCharAt(sb.length - 1)
                return sb.toString()
            }

        // Only build_time_end is checked, and an end time of only whitespace counts as missing.
        val isOk: Boolean
            get() {
                return build_time_end.isNotBlank()
            }
    }

    /**
     * cycle_id and cycle_state have no defaults, so callers must always supply them.
     */
    data class LoopStateR(
        val cycle_desc: String = "",
        val cycle_id: Int,
        val cycle_state: Int
    )

    /**
     * The cycle's text fields and cycle_seq, cycle_sub_proj_id_un and build_list must be given,
     * while both ids default to 0.
     */
    data class LoopAddR(
        val cycle_id: Int = 0,
        val cycle_organ_id_un: Int = 0,
        val cycle_length: String,
        val cycle_lining_type: String,
        val cycle_pile_end: String,
        val cycle_pile_start: String,
        val cycle_rock_grade: String,
        val cycle_seq: Int,
        val cycle_sub_proj_id_un: Int,
        val build_list: List<LoopProcessAddR>
    )

    data class LenRankR(
        val cycle_sub_proj_id_un: Int = 0,
        val cycle_time_limit_end: Long = 0L,
        val cycle_time_limit_start: Long = 0L,
        val organ_node: Int,
        val page: Int = 0,
        val page_size: Int = 20
    )

    data class UnitProjectR(
        val organ_node: Int
    )

    data class TunnelSubUnitR(
        val organ_node: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

    data class ProcessRankR(
        val build_prd_id_un: Int = 0,
        val cycle_time_limit_end: Long = 0L,
        val cycle_time_limit_start: Long = 0L,
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
    )

    data class RankTimeR(
        val cycle_sub_proj_id_un: Int,
        val organ_node: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )
    data class WycQ2R(
        val query_type: Int,
        val unit_proj_id: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )
    /**
     * Has the same three fields as RAppointMachine, but all must be given here.
     */
    data class DefaultR(
        val cycle_seq: Int,
        val cycle_sub_proj_id_un: Int,
        val machine_prd_id_un: Int
    )
    /**
     * Has the same fields as RQueryWYCQ, but every one must be given here, while RQueryWYCQ
     * defaults each to 0.
     */
    data class WyCqR(
        val end: BigDecimal,
        val length: BigDecimal,
        val start: BigDecimal,
        val sub_unit_type: Int,
        val unit_proj_id_union: Int
    )

    /**
     * Its string fields are var and default to empty strings, while the ids are val with 0 as
     * default.
     */
    data class RUploadBuildDetail(
        var cycle_pile_start: String = "",
        var cycle_rock_grade: String = "",
        var cycle_lining_type: String = "",
        val cycle_sub_proj_id_un: Int = 0,
        val cycle_organ_id_un: Int = 0,
        val build_id: Int = 0,
        val build_prd_id_un: Int = 0,
        var build_time_start: String = "",
        val build_persons: Int = 0,
        var build_factor: String = "",
        var build_bak: String = "",
        val build_cycle_id_un: Int = 0,
        var build_desc: String = "",
        var machine_list: List<RMachineList> = emptyList()

    )

    data class RMachineList(
        var machine: String = "",
        var machine_amount: String = ""
    )

    /**
     * BigDecimal(0) is built from an Int, so each default zero has scale 0.
     */
    data class RQueryWYCQ(
        val unit_proj_id_union: Int = 0,
        val sub_unit_type: Int = 0,
        val length: BigDecimal = BigDecimal(0),
        val start: BigDecimal = BigDecimal(0),
        val end: BigDecimal = BigDecimal(0)
    )

    data class RAppointMachine(
        val machine_prd_id_un: Int = 0,
        val cycle_sub_proj_id_un: Int = 0,
        val cycle_seq: Int = 0
    )
}
