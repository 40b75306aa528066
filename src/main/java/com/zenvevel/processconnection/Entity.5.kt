package com.zenvevel.processconnection

import java.math.BigDecimal

/**
 * Only a namespace for the nested data classes, which are not inner and need no Entity instance.
 */
class Entity {
    /**
     * Data-class equality covers every field, and BigDecimal equals also compares scale, so pile
     * values 1.0 and 1.00 make two otherwise identical records unequal.
     */
    data class TunnelSubUnitE(
        val sub_unit_bim_pic: String,
        val sub_unit_bim_pic_json: String,
        val sub_unit_duration : String,
        val sub_unit_end : String,        // 结束时间
        val sub_unit_id: Int,        // 编号
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,        // 是否显示
        val sub_unit_name : String,        // 名称

        val sub_unit_organ_id_union : Int,        // 所属处室单位

        val sub_unit_pile_end : BigDecimal,        // 桩号终止
        val sub_unit_pile_end_string :String,        // 桩号终止绝对

        val sub_unit_pile_length:BigDecimal, // 起始桩号到终止桩号 长度
        val sub_unit_pile_prefix: String, // 字母前缀

        val sub_unit_pile_start : BigDecimal, // 起始桩号
        val sub_unit_pile_start_string :String, // 起始桩号绝对

        val sub_unit_start : String, // 起始时间

        val sub_unit_tag :String, // 备注

        val unit_proj_id_union:Int
    )

    data class UnitProjectE(
        val organ: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_type: Int
    )
}
