/*
 * Holds one document record as a single value: revise_info and revise_account fields about a
 * review process, receive fields, then lists of FileE and PersonE values plus two single PersonE
 * values. Its only behaviour is what a Kotlin data class generates, so equality, hashing, toString
 * and copy cover every constructor property. Every property is a non-null val, so Kotlin callers
 * must supply all values up front.
 */
package com.zenvevel.oaapp

import com.zenvevel.common.view.entity.FileE

/**
 * Some values appear twice in different forms, such as revise_info_sub_time with
 * revise_info_sub_time_int and receive_time with receive_time_str. Nothing here keeps each pair in
 * agreement, so change both together, for example through copy. Reordering properties changes the
 * generated componentN functions and the order that positional constructor calls depend on.
 */
data class DocumentsE(
        val organ: String,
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

        val receive_file_id: Int,
        val organ_id_un: Int,
        val receive_urgent: Int,
        val receive_secret: Int,
        val receive_check: Int,
        val receive_print: String,
        val receive_c: Int,
        val receive_resolve_c: Int,
        val receive_resolve_count: Int,
        val receive_sign: String,
        val receive_hq: String,
        val receive_main: String,
        val receive_main2: String,
        val receive_copy: String,
        val receive_copy2: String,
        val receive_num: String,
        val receive_title: String,
        val receive_content: String,
        val receive_file: String,
        val receive_file_file_json: String,
        val receive_time: Int,
        val receive_create: Int,
        val receive_approve_id_un: Int,
        val receive_draft: Int,
        val receive_time_str: String,
        val receive_file_id_un: Int,
        val file_list: List<FileE>,
        val sign_list: List<PersonE>,
        val hq_list: List<PersonE>,
        val main_list: List<PersonE>,
        val copy_list: List<PersonE>,
        val creat_name: PersonE,
        val check_name: PersonE
)
