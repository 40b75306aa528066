/*
 * Holds one flat, read-only record that puts an internal document together with its organization,
 * its approval and revision state, and the submitting account's name.
 */
package com.zenvevel.oaapp

/**
 * Every property is a non-null val with no default, so a caller must supply all of them and an
 * instance never changes; equality, hashCode and copy compare every field. Some values appear
 * twice, once as String and once as Int, such as revise_info_sub_time and
 * revise_info_sub_time_int, and nothing here keeps the two in agreement.
 */
data class InternalDocumentE(
        val organ_parent_node_name: String,
        val organ_area: String,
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
        val account_name: String,
        val internal_document_id: Int,
        val internal_document_organ_id_un: Int,
        val internal_document_name: String,
        val internal_document_remark: String,
        val internal_document_range: String,
        val internal_document_pic: String,
        val internal_document_pic_json: String,
        val internal_document_file: String,
        val internal_document_file_json: String,
        val internal_document_revise_info_id_un: Int,
        val internal_document_account_id_un: Int,
        val internal_document_create_time: String,
        val internal_document_create_time_ts: Int,
        val approve_state_text: String) {
}
