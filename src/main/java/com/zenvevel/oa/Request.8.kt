package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

// Nested data classes for contract approval requests, with their fields and
// generated equality, hashing and string forms.
class Request {

    /**
     * Only the two pics fields are var, so they alone can be reassigned after construction.
     * Equality and hashCode cover every constructor field, so changing either one changes the hash
     * and can strand an instance already stored in a hash-based set or map.
     */
    data class ContractAddR(
            val contract_approval_id: Int,
            val contract_approval_parent: Int,
            val contract_approval_organ_id_union: Int,
            val contract_approval_sub_time: String?,
            val contract_approval_sub_time_int: Int,
            val contract_approval_account_id_union: Int,
            val contract_approval_type: Int,
            val contract_approval_type_str: String?,
            val contract_approval_name: String?,
            val contract_approval_number: String?,
            val contract_approval_version: String?,
            val contract_approval_department: String?,
            val contract_approval_department_linkman: String?,
            val contract_approval_department_mobile: String?,
            val contract_approval_supplier: String?,
            val contract_approval_supplier_linkman: String?,
            val contract_approval_supplier_mobile: String?,
            val contract_approval_thread: String?,
            val contract_approval_meter: String?,
            val contract_approval_money: String?,
            val contract_approval_present_money: String?,
            val contract_approval_finish_time: String?,
            val contract_approval_time: String?,
            val contract_approval_due_person: String?,
            val contract_approval_due_person_id: Int,
            val contract_approval_advice: String?,
            var contract_approval_pics: String?,
            var contract_approval_pics_json: String?,
            val contract_approval_files: String?,
            val contract_approval_files_json: String?,
            val contract_approval_revise_id_union: Int,
            val new_approve_request: ApplyInfo?
    )

    /**
     * organ_nodes defaults to an empty string, so this class can be built with no arguments.
     */
    data class ContractApprovalHistoryR(

            var organ_nodes: String = ""

    )

}
