package com.zenvevel.log

import java.math.BigDecimal

class Request {

    /**
     * The picture fields default to empty strings and detail_list defaults to null, so a record
     * can be built without pictures or detail items.
     */
    data class ProgressBridgeAddR(
            var daily_record_id: Int,
            var daily_record_pic: String = "",
            var daily_record_pic_json: String = "",
            var daily_record_remark: String,
            var daily_record_sub_unit_id_un: Int,
            var daily_record_time: String,
            var daily_record_time_int: Long,
            val detail_list: MutableList<ProgressBridgeItemAddR>? = null
    )

    /**
     * Every property is private, so values can be set only through the constructor or copy and
     * cannot be read back by name from outside.
     */
    data class ProgressTunnelPartAddR(
            private var d_r_d_build_type: Int,
            private var d_r_d_concrete_plan: BigDecimal?,
            private var d_r_d_concrete_real: BigDecimal?,
            private var d_r_d_daily_record_id_un: Int,
            private var d_r_d_end: BigDecimal?,
            private var d_r_d_end_string: String?,
            private var d_r_d_length: BigDecimal?,
            private var d_r_d_lining: String?,
            private var build_part: String?,
            private var d_r_d_prefix: String?,
            private var d_r_d_rock: String?,
            private var d_r_d_start: BigDecimal?,
            private var d_r_d_start_string: String?,
            private var d_r_d_sub_unit_id_un: Int,
            private var d_r_d_time: String?,
            private var d_r_d_time_int: Long,
            private var daily_record_detail_id: Int,
            private var sub_unit_pile_start_string: String?,
            private var sub_unit_pile_end_string: String?
    )
    /**
     * BigDecimal keeps start, end and length as exact decimals.
     */
    data class WyCqR(
        val end: BigDecimal,
        val length: BigDecimal,
        val start: BigDecimal,
        val sub_unit_type: Int,
        val unit_proj_id_union: Int
    )
    data class WycQ2R(
        val query_type: Int,
        val unit_proj_id: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )
}
