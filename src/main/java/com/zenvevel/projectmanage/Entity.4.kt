package com.zenvevel.projectmanage

import java.math.BigDecimal

/**
 * Default message for the empty state. A caller may pass another text through the constructor.
 */
class Entity(
    val NoData: String = "没有数据\n（为了更好的体验，请联网刷新）"
){
    /**
     * Five entries with only the last filled. y below starts with the same count, so the two line
     * up index for index.
     */
    val x = arrayListOf("", "", "", "", "月")
    val y = arrayListOf("", "", "", "", "")
    /**
     * Both maps start empty. HashMap keeps no key order, and a repeated key overwrites the earlier
     * value.
     */
    val kv = HashMap<String, Float>()
    val kv2 = HashMap<String, Float>()
    /**
     * Declared var, so the whole list can be replaced, not only edited in place.
     */
    var b0E = ArrayList<B0E>()

    // A plan record with account and organ fields.
    data class PlanE(
            val plan_schedule_id: Int,//": 1,
            val plan_schedule_organ_id_un: Int,//": 0,
            val plan_schedule_type: Int,//": 1,
            val plan_schedule_month: String,//": "",
            val plan_schedule_sub_account_id_un: Int,//": 0,
            val plan_schedule_sub_time: String,//": "",
            val plan_schedule_plan_value: BigDecimal,//": 0
            val plan_schedule_finish_value: BigDecimal,//": 0
            val account_name: String,//": "",
            val account_from: String,//": "",
            val account_remark: String,//": "",
            val account_basic_wage: Int,//": 1800,
            val account_base_salary: Int,//": 2300,
            val account_character_type: Int,//": 0,
            val account_range_type: Int,//": 1,
            val account_manage_organ_ids: String,//": "",
            val account_job: String,//": "",
            val account_status: Int,//": 1,
            val account_sign: String,
            val organ_id: Int,//": 3,
            val organ: String,
            val organ_pid: Int,//": 0,
            val organ_type: Int,//": 1,
            val project_total_value: String,//": "0",
            val organ_area_name: String,
            val plan_schedule_type_string: String,//": "月",
            val can_edit: Int,//": 0,
            val plan_value: String,//": "",
            val finish_value: String//": ""
    )

}
