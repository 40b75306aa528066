/*
 * Groups immutable request value types for summary and ledger queries, detail lookups, data
 * listings and an upload record. They hold no logic: each only pairs fields with optional
 * defaults. Being data classes, they get equals, hashCode, toString, copy and componentN generated
 * from their constructor parameters.
 */
package com.zenvevel.engin.changemanage

/**
 * Acts only as a namespace. The nested classes are not inner, so they can be built without an
 * instance of RequestChange.
 */
class RequestChange {
    /**
     * When omitted, page falls back to -1 and page_size to 20. Neither is range-checked.
     */
    data class RChangeSummary(val organ_nodes: String, val parameter_time: String, val page: Int = -1, val page_size: Int = 20)
    /**
     * Unlike RChangeSummary, page has no default here, so every caller must pass it. Only
     * page_size falls back to 20.
     */
    data class RChangeLedger(val organ_nodes: String, val revise_info_state: Int, val parameter_start_time: String, val parameter_end_time: String, val page: Int, val page_size: Int = 20)
    data class RChangeLedgerDetail(val parameter_id: Int)
    /**
     * Only parameter_info_parameter_id_un is required. For example, RChangeData(5) gives empty
     * start and end strings, type 0, page -1 and page_size 20.
     */
    data class RChangeData(val parameter_info_parameter_id_un: Int, val parameter_info_start_time: String = "", val parameter_info_end_time: String = "", val parameter_info_type: Int = 0, val page: Int = -1, val page_size: Int = 20)
    /**
     * Only parameter_info_id is required. The other two fields default to 0.
     */
    data class RChangeDataDetail(val parameter_info_id: Int, val parameter_info_parameter_id_un: Int = 0, val parameter_info_type: Int = 0)

    /**
     * All money amounts are Strings, so nothing here parses or checks them. The six file and
     * file_json pairs default to empty strings, and every other field must be given.
     */
    data class RUploadChange(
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

            val parameter_info_account_id_un: Int,
            val parameter_info_before_file: String = "",
            val parameter_info_before_file_json: String = "",
            val parameter_info_file: String = "",
            val parameter_info_file_json: String = "",
            val parameter_info_after_file: String = "",
            val parameter_info_after_file_json: String = "",
            val parameter_info_project_file: String = "",
            val parameter_info_project_file_json: String = "",
            val parameter_info_four_file: String = "",
            val parameter_info_four_file_json: String = "",
            val parameter_info_other_file: String = "",
            val parameter_info_other_file_json: String = ""
    )

}
