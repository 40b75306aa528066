/*
 * Holds one flat record that joins a contract approval's details with engineering payment amounts,
 * a parent organ's name, an area and an account, as one immutable value with no logic of its own.
 */
package com.zenvevel.engin.entity

/**
 * As a data class, it gets equals, hashCode, copy and toString from every constructor field. All
 * fields are non-null vals, so each must be supplied when an instance is built. Money amounts are
 * kept as strings, and the submit time is stored both as text and as a Long, with nothing here
 * checking that the two agree.
 */
data class PayInfoE(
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
    val organ_parent_node_name: String,
    val engineering_pay_id: Int,
    val engineering_pay_project_money: String,
    val engineering_pay_money: String,
    val engineering_pay_total_money: String,
    val pay_count: Int,
    val engineering_pay_total_money_need: String,
    val organ_area: String,
    val account_id: Int,
    val account_name: String,
    val account_email: String
)
