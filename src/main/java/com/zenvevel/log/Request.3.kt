package com.zenvevel.log

import java.math.BigDecimal

class Request {
    /**
     * Defaults give page 0 with 20 rows per page; ids and times default to zero.
     */
    data class ProgressTunnelR(
        val organ_nodes: String = "",
        val daily_record_time_int: Long = 0,
        val page: Int = 0,
        val daily_record_id: Int=0,
        val page_size: Int=20
    )
    data class PlanTunnelR(
        val organ_nodes: String="",
        val month_plan_time_int: Long=0,
        val page: Int=0,
        val month_plan_id: Int=0,
        val page_size: Int=20
    )
    /**
     * All fields are var, so equals and hashCode change after edits; BigDecimal equality also
     * compares scale, so 0 and 0.00 differ.
     */
    data class PlanTunnelAddItemR(
        var m_p_d_build_type: Int=0,
        var m_p_d_detail_time: String="",
        var m_p_d_detail_time_int: Long=0,
        var m_p_d_end: BigDecimal = BigDecimal(0),
        var m_p_d_end_string: String="",
        var m_p_d_length: BigDecimal = BigDecimal(0),
        var m_p_d_month_plan_id_un: Int=0,
        var m_p_d_prefix: String="",
        var m_p_d_start: BigDecimal= BigDecimal(0),
        var m_p_d_start_string: String="",
        var m_p_d_sub_unit_id_un: Int=0,
        var month_plan_detail_id: Int=0

    )
}
