package com.zenvevel.log

import java.math.BigDecimal

// Holder of nested entity types; ProgressBridgeCurrentE is a data holder for bridge progress records.
class Entity {

    /**
     * Every field is non-null, and data-class equality compares all of them; BigDecimal equality
     * counts scale, so dig numbers 1.0 and 1.00 make otherwise identical records unequal.
     */
    data class ProgressBridgeCurrentE(
        val bridge_build_num: BigDecimal,
        val build_id: Int,//构筑物ID
        val build_number: String,//构筑物编号
        val build_pcs: String,
        val build_sub_account_id_un: Int,
        val build_sub_time: String,
        val build_sub_time_int: Long,
        val build_sub_unit: Int,
        val build_type: Int,
        val d_r_d_build_type: Int,
        val d_r_d_construction_time: String,
        val d_r_d_constructor: String,
        val d_r_d_daily_record_id_un: Int,
        val d_r_d_dig_num: BigDecimal,
        val d_r_d_number: String,
        val d_r_d_rebar: Int,
        val d_r_d_sub_unit_id_un: Int,
        val d_r_d_supervisor: String,
        val d_r_d_time: String,
        val d_r_d_time_int: Long,
        val d_r_d_tong: Int,
        val d_r_d_total_dig_num: BigDecimal,
        val daily_record_detail_id: Int,
        val total_dig_num: BigDecimal,

        )

}
