package com.zenvevel.ring

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

class Entity {

    data class WyCq2E(
        val lining_type: String,
        val rock: String
    )

    data class ProcessDefineE(
        val procedure_id: Int,
        val procedure: String
    )

    /**
     * An empty machine_list also makes machines null, not an empty list, so callers see one "no
     * machines" case.
     */
    data class DefaultE(
        val build_bak: String,
        val build_factor: String,
        val build_persons: Int,
        val build_prd_id_un: Int,
        val build_time_end: String,
        val build_time_start: String,
        val machine_list: List<MachineConfigE>?
    ) {
        // Machine names of the configured list, or null when there is none
        val machines:List<String>?
            get() = if (machine_list.isNullOrEmpty()) null else machine_list.map { defaultValue(it.machine, "") }
    }

    /**
     * length is a whole Int here, while start and end are BigDecimal.
     */
    data class WyCqE(
        val end: BigDecimal,
        val length: Int,
        val lining: String,
        val rock: String,
        val rock_pile_prefix: String,
        val start: BigDecimal
    )
    /**
     * Unlike WyCqE, length here is a BigDecimal, so fractional lengths are kept.
     */
    data class QueryWYCQE(
        val length: BigDecimal,
        val rock_pile_prefix: String,
        val start: BigDecimal,
        val end: BigDecimal,
        val rock: String,
        val lining: String
    )

}
