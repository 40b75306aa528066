/*
 * Holds the filter fields of a maintenance summary query as one immutable value; lists of several
 * keys travel as single strings.
 */
package com.zenvevel.leakage.request

/**
 * Every property defaults to an empty string or 0, so callers can pass only the filters they set.
 */
data class RQueryLeakageMaintainSummary (
    val organ_nodes:String = "", //所属机构主键列表（部门），例：50，60，70
    val leakage_protect_maintain_ids:String = "", //工单主键列表，例：50，60，70
    val maintain_id:Int = 0, //工单主键
    val maintain_is_scarp:Int = 0, //待报废（0=否，1=是）
    val maintain_leakage_protect_id_union:Int =0, //所属防漏仪
    val maintain_sub_account_id_union:Int = 0,
    val maintain_time_end:String = "", //维护截至时间
    val maintain_time_start:String = "", //维护起始时间
    val year: String = "" //选择年份
)
