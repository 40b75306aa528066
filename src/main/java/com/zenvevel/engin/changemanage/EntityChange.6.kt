package com.zenvevel.engin.changemanage

/**
 * Holds no state; it only groups nested types, so the type below is named
 * EntityChange.ChangeUpdateE.
 */
class EntityChange {

    /**
     * Every property is a non-null val, so all 39 must be supplied at construction, and a change
     * means a new instance, e.g. via copy(). Equality and hashCode compare all fields. The *_money
     * fields are Strings, so nothing here parses or checks them as numbers.
     */
    data class ChangeUpdateE(
        val parameter_info_id: Int,
        val parameter_info_type: Int,
        val parameter_info_parameter_id_un: Int,
        val parameter_info_name: String,
        val parameter_info_meeting: String,
        val parameter_info_service_letter: String,
        val parameter_info_money: String,
        val parameter_info_estimate_money: String,
        val parameter_info_basis: String,
        val parameter_info_content: String,
        val parameter_info_contractor_type: Int,
        val parameter_info_contractor_money: String,
        val parameter_info_supervisor_type: Int,
        val parameter_info_supervisor_money: String,
        val parameter_info_owner_type: Int,
        val parameter_info_owner_money: String,
        val parameter_info_superior_type: Int,
        val parameter_info_superior_money: String,
        val parameter_info_design_type: Int,
        val parameter_info_design_money: String,
        val parameter_info_report_money: String,
        val parameter_info_owner_finished: String,
        val parameter_info_company_finished: String,
        val parameter_info_remark: String,
        val parameter_info_before_file: String,
        val parameter_info_before_file_json: String,
        val parameter_info_file: String,
        val parameter_info_file_json: String,
        val parameter_info_after_file: String,
        val parameter_info_after_file_json: String,
        val parameter_info_project_file: String,
        val parameter_info_project_file_json: String,
        val parameter_info_four_file: String,
        val parameter_info_four_file_json: String,
        val parameter_info_other_file: String,
        val parameter_info_other_file_json: String,
        val parameter_info_account_id_un: Int,
        val parameter_info_time: String,
        val parameter_info_time_ts: Long)
}
