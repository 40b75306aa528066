/*
 * Holds one flat record of organ, contract approval, engineering main and sub entries, and revise
 * review state as plain fields, along with a list of FormE rows and two lists of FileE
 * attachments; its only behaviour is what a data class generates.
 */
package com.zenvevel.engin.entity

import com.zenvevel.common.view.entity.FileE

/**
 * Every property is a non-null val, so each value must be supplied when the object is built. The
 * generated equals, hashCode and toString cover every field, including the three lists. copy is
 * shallow and shares the same list objects. revise_info_sub_time and revise_info_sub_time_int are
 * separate fields, and nothing here keeps them consistent.
 */
data class MeasureDetailE(
    val organ_id: Int,
    val organ: String,
    val contract_approval_id: Int,
    val contract_approval_type: Int,
    val contract_approval_type_str: String,

    val contract_approval_name: String,
    val contract_approval_number: String,
    val contract_approval_version: String,
    val contract_approval_supplier: String,

    val engineering_main_id: Int,
    val engineering_approve_info_id_un: Int,
    val organ_id_un: Int,
    val contract_id_un: Int,
    val engineering_main_time: String,
    val engineering_main_start_time: String,
    val engineering_main_end_time: String,
    val engineering_main_number: String,
    val engineering_main_team: String,
    val engineering_main_pay_money: String,
    val engineering_main_for_money: String,
    val engineering_main_file: String,
    val engineering_main_file_json: String,
    val engineering_main_pic: String,
    val engineering_main_pic_json: String,

    val engineering_sub_id: Int,
    val engineering_sub_time: String,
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

    val list: List<FormE>,
    val file_list: List<FileE>,
    val pic_list: List<FileE>
)
