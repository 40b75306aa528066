/*
 * Holds one flat, immutable record of overtime entries together with their organization,
 * revision-workflow, account and approval-text fields, with no behavior of its own beyond what a
 * data class generates.
 */
package com.zenvevel.oa.entity

/**
 * All properties are non-null with no defaults, so every value must be supplied at construction.
 * Equality, hashing and copy span every field. Paired time fields such as overtime_create_time and
 * overtime_create_time_ts are stored independently, and nothing here keeps them in step.
 */
data class WorkTimeE(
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
    val account_job: String,

    val overtime_id: Int,
    val overtime_revise_info_id_un: Int,
    val overtime_account_id_un: Int,
    val overtime_desc: String,
    val overtime_pic: String,
    val overtime_pic_json: String,
    val overtime_start_time: String,
    val overtime_end_time: String,
    val overtime_time: String,
    val overtime_create_time: String,
    val overtime_create_time_ts: Long,

    val approve_state_text: String
)
