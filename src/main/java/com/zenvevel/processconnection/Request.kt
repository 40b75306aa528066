/*
 * Data classes that carry request parameters, nearly all with default values so callers set only
 * the fields they need. Many share a page and page_size pair, with page_size defaulting to 20 and
 * page to either -1 or 0 depending on the class. LoopAddR nests a list of LoopProcessAddR, and
 * RUploadBuildDetail nests a list of RMachineList. LoopProcessAddR is the only class with logic:
 * it builds a text summary of its machines and checks for an end time.
 */
package com.zenvevel.processconnection

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

/**
 * The classes inside are nested, not inner, so they are built as Request.X without any Request
 * instance.
 */
class Request {

    data class LoopR(val organ_node: Int = 0, val page: Int = -1, val page_size: Int = 20)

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

    /**
     * procedure_id and procedure are var, so they can be changed after construction, while the
     * paging fields are fixed.
     */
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


    data class LoopProcessAddR(
        var procedure: String = "",
        var build_bak: String = "",
        var build_factor: String = "",
        var build_persons: Int = -1,
        var build_prd_id_un: Int = 0,
        var set_seconds: Long = 0,
        var build_time_end: String = "",
        var build_time_start: String = "",
        var machine_list: List<Entity.MachineConfigE>? = null
    ) {

        // Comma-separated "machine(amount)" list, skipping blank machines
        fun getMachineStr(): String {
            // A mutable property can't be smart-cast, so the list is copied to a local first; the
            // null check and the loop then use the same snapshot.
            val machine_list = machine_list
            if (machine_list.isNullOrEmpty()) return ""
            return StringBuilder().run {
                machine_list.forEach {
                    // An entry with a null or blank machine is skipped along with its amount.
                    if (!it.machine.isNullOrBlank()) {
                        append(defaultValue(it.machine))
                        // The amount goes in parentheses only when it has content, so ("A","2")
                        // gives "A(2)," and ("B","") gives "B,".
                        if (!it.machine_amount.isNullOrBlank())
                            append("(").append(defaultValue(it.machine_amount)).append(")")
                        append(",")
                    }
                }
                // Every appended entry ends with a comma and has at least one machine character,
                // so length > 1 exactly when something was written. "A(2),B," becomes "A(2),B",
                // and an all-blank list stays "".
                if (length > 1) deleteCharAt(length - 1)
                toString()
            }
        }

        /**
         * Only build_time_end is checked; start time and other fields don't affect the result, and
         * a whitespace-only value counts as blank.
         */
        val isOk get() = build_time_end.isNotBlank()

    }

    /**
     * cycle_id and cycle_state have no defaults and must be passed, while cycle_desc may be left
     * out.
     */
    data class LoopStateR(
        val cycle_desc: String = "",
        val cycle_id: Int,
        val cycle_state: Int
    )

    /**
     * Apart from the two ids, every field has no default, so the cycle fields and build_list must
     * all be supplied.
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
    data class DefaultR(
        val cycle_seq: Int,
        val cycle_sub_proj_id_un: Int,
        val machine_prd_id_un: Int
    )
    /**
     * Has the same fields as RQueryWYCQ, but none have defaults here.
     */
    data class WyCqR(
        val end: BigDecimal,
        val length:BigDecimal,
        val start: BigDecimal,
        val sub_unit_type:Int,
        val unit_proj_id_union:Int
    )
    /**
     * machine_list defaults to an empty list rather than null, unlike LoopProcessAddR.
     */
    data class RUploadBuildDetail(
        var cycle_pile_start: String="",
        var cycle_rock_grade: String="",
        var cycle_lining_type: String="",
        val cycle_sub_proj_id_un: Int=0,
        val cycle_organ_id_un: Int=0,
        val build_id: Int=0,
        val build_prd_id_un: Int=0,
        var build_time_start: String="",
        val build_persons: Int=0,
        var build_factor: String="",
        var build_bak: String="",
        val build_cycle_id_un:Int=0,
        var build_desc:String="",
        var machine_list: List<RMachineList> = emptyList()
    )
    data class RMachineList(
        var machine: String="",
        var machine_amount: String=""
    )
    /**
     * Every field is defaulted, with BigDecimal values starting at zero, so it can be built with
     * no arguments.
     */
    data class RQueryWYCQ(
       val  unit_proj_id_union:Int=0,
        val  sub_unit_type:Int=0,
        val length: BigDecimal=BigDecimal(0),
        val start: BigDecimal=BigDecimal(0),
        val end: BigDecimal=BigDecimal(0)
    )
    data class RAppointMachine(
        val machine_prd_id_un:Int=0 ,
        val cycle_sub_proj_id_un:Int=0,
        val cycle_seq:Int =0
    )
}
