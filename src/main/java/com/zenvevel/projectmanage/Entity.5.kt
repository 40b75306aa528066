package com.zenvevel.projectmanage

/**
 * Only a holder for nested types. EE is nested, not inner, so it is built as Entity.EE without an
 * Entity instance.
 */
class Entity {

    /**
     * Every property is non-null with no default, so each must be given at construction. Generated
     * equals, hashCode and copy cover all of them.
     */
    data class EE(
        val plan_schedule_id: Int,
        val plan_schedule_organ_id_un: Int,
        val plan_schedule_type: Int,
        val plan_schedule_month: String,
        val plan_schedule_sub_account_id_un: Int,
        val plan_schedule_sub_time: String,
        val plan_schedule_plan_value: Int,
        val plan_schedule_finish_value: Int,

        val account_name: String,
        val account_from: String,
        val account_remark: String,
        val account_basic_wage: Int,
        val account_base_salary: Int,
        val account_character_type: Int,
        val account_range_type: Int,
        val account_manage_organ_ids: String,
        val account_job: String,
        val account_status: Int,
        val account_sign: String,

        val organ_id: Int,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,

        val project_total_value: String,
        val organ_area_name: String,
        val plan_schedule_type_string: String,

        val can_edit: Int,
        val plan_value: String,
        val finish_value: String
    )
}
