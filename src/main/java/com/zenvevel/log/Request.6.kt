package com.zenvevel.log

import java.math.BigDecimal

class Request {

    /**
     * Every field has a default, so a no-argument constructor exists too, and detail_list stays
     * null until assigned.
     */
    data class ProgressTunnelAddR(
        var daily_record_id: Int = 0,
        var daily_record_pic: String = "",
        var daily_record_pic_json: String = "",
        var daily_record_remark: String = "",
        var daily_record_sub_unit_id_un: Int = 0,
        var daily_record_time: String = "",
        var daily_record_time_int: Long = 0L,
        var detail_list: List<ProgressTunnelPartAddR>? = null
    )

    data class ProgressRoadbedAddR(
        var daily_record_id: Int = 0,
        var daily_record_pic: String = "",
        var daily_record_pic_json: String = "",
        var daily_record_remark: String = "",
        var daily_record_sub_unit_id_un: Int = 0,
        var daily_record_time: String = "",
        var daily_record_time_int: Long = 0L,
        var detail_list: List<ProgressRoadbedItemAddR>? = null
    )

    data class ProgressTunnelPartR(
        val sub_unit_id_union: Int,
        val now_day: Long,
        val page: Int = -1,
        val page_size: Int = 20
    )

    /**
     * Length is a BigDecimal so decimals stay exact, but the generated equals also compares scale:
     * 1.0 and 1.00 are unequal.
     */
    data class ProgressRoadbedItemAddR(
        val d_r_d_build_type: Int,
        val d_r_d_length: BigDecimal
    )


}
