/*
 * Declares three plain data holders for transfer records: RQueryTransfer carries query parameters,
 * ETransfer holds one returned record, and RAddTransfer carries the fields for a new record
 * together with an ApplyInfo. None of them has logic or shared state. They only pair fields with
 * types and defaults.
 */
package com.zenvevel.transfer

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Entity has no members of its own and serves only as a namespace, so the classes are reached as
 * Entity.RQueryTransfer and so on.
 */
class Entity {

    /**
     * Every parameter has a default, so RQueryTransfer() with no arguments gives page -1,
     * page_size 20, empty organ_nodes and time strings, and zero for mobilize_id and both
     * revise_info fields. Callers override only the filters they set.
     */
    data class RQueryTransfer(
        val mobilize_id: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val organ_nodes: String = "",
        val start_time: String = "",
        val end_time: String = "",
        val revise_info_state: Int = 0,
        val revise_info_sub_account_id_union: Int = 0
    )


    /**
     * Only revise_info_title has a default, and only the eight String? fields may hold null. Every
     * other field must be passed non-null, and data-class equality compares all of them.
     */
    data class ETransfer(
        val account_basic_wage: Int,
        val account_job: String,
        val account_name: String,
        val account_pic: String,
        val account_role_id_union: Int,
        val account_status: Int,
        val after_organ_name: String,
        val approve_state_string: String,
        val before_organ_name: String,
        val mobilize_account_id_union: Int,
        val mobilize_after_job: String,
        val mobilize_after_organ_id_union: Int,
        val mobilize_before_organ_id_union: Int,
        val mobilize_id: Int,
        val mobilize_reason: String,
        val mobilize_revise_info_id_union: Int,
        val mobilize_sub_account_id_union: Int,
        val mobilize_sub_time: String,
        val mobilize_time: String,
        val organ_id_union: Int,
        val process_detail_id: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int,
        val revise_info_next_time: String,
        val revise_info_now_level: Int,
        val revise_info_title: String = "",
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val revise_record_id: Int,
        val sub_account_name: String,
        val approve_revise_info_title: String?,
        val revise_info_sub_time: String?,
        val revise_info_newest: String?,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int
    )


    /**
     * Every field except mobilize_sub_time, which defaults to an empty string, must be passed,
     * including new_approve_request.
     */
    data class RAddTransfer(
        val mobilize_account_id_union: Int,
        val mobilize_after_job: String,
        val mobilize_after_organ_id_union: Int,
        val mobilize_before_organ_id_union: Int,
        val mobilize_id: Int,
        val mobilize_reason: String,
        val mobilize_revise_info_id_union: Int,
        val mobilize_sub_account_id_union: Int,
        val mobilize_sub_time: String = "",
        val mobilize_time: String,
        val new_approve_request: ApplyInfo
    )

}
