package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Request holds no state and only scopes ContractAddR, referenced as Request.ContractAddR. Every
 * field has a default, so ContractAddR() builds with no arguments and new_approve_request left
 * null. Only the two pics fields are var and can be assigned after construction; any other field
 * needs copy() to change.
 */
class Request {
    // Fields of a contract approval submission, with their default values.
    data class ContractAddR(
        val contract_approval_id: Int = 0,
        val contract_approval_parent: Int = 0,
        val contract_approval_organ_id_union: Int = 0,
        val contract_approval_sub_time: String = "",
        val contract_approval_sub_time_int: Int = 0,
        val contract_approval_account_id_union: Int = 0,
        val contract_approval_type: Int = 0,
        val contract_approval_type_str: String = "",
        val contract_approval_name: String = "",
        val contract_approval_number: String = "",
        val contract_approval_version: String = "",
        val contract_approval_department: String = "",
        val contract_approval_department_linkman: String = "",
        val contract_approval_department_mobile: String = "",
        val contract_approval_supplier: String = "",
        val contract_approval_supplier_linkman: String = "",
        val contract_approval_supplier_mobile: String = "",
        val contract_approval_thread: String = "",
        val contract_approval_meter: String = "",
        val contract_approval_money: String = "",
        val contract_approval_present_money: String = "",
        val contract_approval_finish_time: String = "",
        val contract_approval_time: String = "",
        val contract_approval_due_person: String = "",
        val contract_approval_due_person_id: Int = 0,
        val contract_approval_advice: String = "",
        var contract_approval_pics: String = "",
        var contract_approval_pics_json: String = "",
        val contract_approval_files: String = "",
        val contract_approval_files_json: String = "",
        val contract_approval_revise_id_union: Int = 0,
        val new_approve_request:ApplyInfo? = null
    )
}
