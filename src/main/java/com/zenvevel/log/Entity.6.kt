package com.zenvevel.log

import java.math.BigDecimal

// This file shows part of the class Entity: the nested data class TunnelPartShellE,
// which holds the tunnel sub-unit fields and its list of parts.
// Used here, declared in other parts:
//   class TunnelPartE
class Entity {

    /**
     * Generated equals and hashCode include every field, and BigDecimal equality counts scale, so
     * pile values 2.5 and 2.50 make two shells unequal. part_list may be null, which is distinct
     * from an empty list. Nothing here keeps the pile numbers and their string forms in step.
     */
    data class TunnelPartShellE(val sub_unit_bim_pic: String,
                                val sub_unit_bim_pic_json: String,
                                val sub_unit_duration: String,
                                val sub_unit_end: String,
                                val sub_unit_id: Int,
                                val sub_unit_type: Int,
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
                                val unit_proj_id_union: Int,
                                val part_list: List<TunnelPartE>?)

}
