/*
 * Holds one payment record as a single immutable value, flattened together with the contract
 * approval and review-process fields that the file's own comments label. The class has no logic.
 * It only carries data, and Kotlin's data class support supplies equals, hashCode, toString, copy
 * and componentN over every constructor property. Amounts are kept as String, so any arithmetic
 * needs parsing first, while identifiers and counters are Int and one submit time is Long.
 */
package com.zenvevel.engin.entity

/**
 * Every property is non-null and has no default, so each constructor call, or any deserializer
 * building this type, must supply all of them. Equality compares every field, so two records that
 * differ only in, for example, revise_info_state_text are not equal. Numeric time fields differ in
 * width: contract_approval_sub_time_int is Long, while engineering_pay_create_time_ts and
 * revise_info_sub_time_int are Int, which holds at most 2147483647. Changing a property's order
 * shifts the numbering of the generated componentN functions that destructuring relies on.
 */
data class PayEachE(
        val engineering_pay_id: Int,
        val engineering_pay_contract_id_un: Int,
        val engineering_pay_date: String,
        val engineering_pay_receive_unit: String,
        val engineering_pay_no: String,
        //开户银行
        val engineering_pay_bank: String,
        //银行账号
        val engineering_pay_bank_num: String,


        //附件图片
        val engineering_pay_file: String,
        val engineering_pay_file_json: String,
        val engineering_pay_pic: String,
        val engineering_pay_pic_json: String,

        val engineering_pay_project_money: String,
        val engineering_pay_money: String,
        val engineering_pay_total_money: String,
        val engineering_pay_money_need: String,


        //审批id
        val engineering_pay_revise_info_id_un: Int,
        val engineering_pay_account_id_un: Int,
        val engineering_pay_create_time: String,
        val engineering_pay_create_time_ts: Int,


        //合同approval
        val contract_approval_id: Int,
        val contract_approval_parent: Int,
        val contract_approval_organ_id_union: Int,
        val contract_approval_sub_time: String,
        val contract_approval_sub_time_int: Long,
        val contract_approval_account_id_union: Int,
        val contract_approval_type: Int,
        val contract_approval_type_str: String,
        val contract_approval_name: String,
        val contract_approval_number: String,
        val contract_approval_version: String,
        val contract_approval_department: String,
        val contract_approval_department_linkman: String,
        val contract_approval_department_mobile: String,
        val contract_approval_supplier: String,
        val contract_approval_supplier_linkman: String,
        val contract_approval_supplier_mobile: String,
        val contract_approval_thread: String,
        val contract_approval_meter: String,
        val contract_approval_money: String,
        val contract_approval_present_money: String,
        val contract_approval_finish_time: String,
        val contract_approval_time: String,
        val contract_approval_due_person: String,
        val contract_approval_due_person_id: Int,
        val contract_approval_advice: String,
        val contract_approval_pics: String,
        val contract_approval_pics_json: String,
        val contract_approval_files: String,
        val contract_approval_files_json: String,
        val contract_approval_revise_id_union: Int,


        //      以下是审批信息
        val revise_info_id: Int,
        val revise_info_title: String,
        val revise_info_sub_account_id_union: Int,
        val revise_info_sub_time: String,
        val revise_info_sub_time_int: Int,
        val revise_info_total_level: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_process_id_union: Int,
        val revise_info_newest: String,
        val revise_info_state: Int,
        val revise_info_now_level: Int,
        val revise_info_now_name: String,
        val revise_info_now_time: String,
        val revise_account_review_account_ids: String,
        val revise_account_review_type: Int,
        val revise_account_reviewed_account_ids: String,
        val revise_account_read_account_ids: String,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,

        val account_name: String,
        val revise_info_state_text: String
)
