package com.zenvevel.engin.changemanage

import com.zenvevel.common.view.entity.FileE

/**
 * Entities of the change-management module.
 */
class EntityChange {
    /**
     * Detail of a change update: the change parameters, the update info and its attached files.
     */
    data class ChangeUpdateDetailE(
        val parameter_id: Int,
        val parameter_organ_id_un: Int,
        val parameter_no: String,
        val parameter_contract_period: String,
        val parameter_pile_no: String,
        val parameter_name: String,
        val parameter_state: Int,
        val parameter_money: String,
        val parameter_pic: String,
        val parameter_pic_json: String,
        val parameter_file: String,
        val parameter_file_json: String,
        val parameter_revise_info_id_un: Int,
        val parameter_create_time: String,
        val parameter_create_time_ts: Int,
        val parameter_create_account_id_un: Int,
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
        val parameter_info_time_ts: Int,
        val organ: String,
        val parameter_info_before_file_list: MutableList<FileE>,
        val parameter_info_file_list: MutableList<FileE>,
        val parameter_info_after_file_list: MutableList<FileE>,
        val parameter_info_project_file_list: MutableList<FileE>,
        val parameter_info_four_file_list: MutableList<FileE>,
        val parameter_info_other_file_list: MutableList<FileE>
    )
}
