package com.zenvevel.ring

import java.math.BigDecimal

/**
 * Holds only nested data classes and has no state of its own.
 */
class Entity {

    /**
     * Data-class equality covers the BigDecimal pile fields, whose equals compares scale, so piles
     * 1.0 and 1.00 give unequal instances.
     */
    data class TunnelSubUnitE(
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration: String,
        val sub_unit_end: String,
        val sub_unit_id: Int,
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_union: Int,
        val sub_unit_pile_end: BigDecimal,
        val sub_unit_pile_end_string: String,
        val sub_unit_pile_length: BigDecimal,
        val sub_unit_pile_prefix: String,
        val sub_unit_pile_start: BigDecimal,
        val sub_unit_pile_start_string: String,
        val sub_unit_start: String,
        val sub_unit_tag: String,
        val unit_proj_id_union: Int
    )

    data class UnitProjectE(
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int
    )

}
