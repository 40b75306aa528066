package com.zenvevel.log

import java.math.BigDecimal

// Nested data classes for the monthly plan bridge request: the plan itself,
// its detail entries, and the per-item build numbers with their amounts.
class Request {

    /**
     * Every field has a default, so an empty instance is valid; detail_list starts null, not
     * empty.
     */
    data class PlanBridgeAddR(
        var month_plan_id: Int = 0,
        var month_plan_pic: String = "",
        var month_plan_pic_json: String = "",
        var month_plan_remark: String = "",
        var month_plan_sub_unit_id_un: Int = 0,
        var month_plan_time: String = "",
        var month_plan_time_int: Long = 0L,
        var detail_list: List<PlanBridgeAddPartR>? = null
    )

    data class PlanBridgeAddPartR(
        var m_p_d_build_type_String: String = "",
        var m_p_d_build_type: Int = 0,
        var number_list: List<PlanBridgeAddPartItemR>? = null
    ) {
        /**
         * True only for m_p_d_build_type exactly 20; the default 0 and every other value return
         * false.
         */
        fun needNum(): Boolean = m_p_d_build_type == 20
    }

    data class PlanBridgeAddPartItemR(
        var m_p_d_build_number: String = "",
        var m_p_d_num: BigDecimal = BigDecimal(0)
    )
}
