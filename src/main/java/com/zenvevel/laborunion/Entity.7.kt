package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no state of its own and serves only to group the nested data class. SignTakeE is a
 * nested class rather than an inner one, so it is built without any Entity instance.
 */
class Entity {

    /**
     * Only the fields typed with ? may be null: the titles, the reviewer id strings and both file
     * lists. Check these for null before use. Every other field is declared non-null. Amounts such
     * as subsidy_send_amount are held as strings while account_basic_wage is a Float, so any
     * arithmetic across them needs a parse first. Every property is a constructor val, so the
     * generated equals, hashCode, copy and toString cover all of them, including file_list and
     * pic_list.
     */
    data class SignTakeE (
        val account_basic_wage: Float,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val approve_state_string: String,
        val is_approve: Int,
        val number: Int,
        val organ: String,
        val organ_area_name: String,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int,
        val revise_info_next_time: String,
        val revise_info_now_level: Int,
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val sub_account_id: Int,
        val sub_account_name: String,
        val subsidy_account_id_union: Int,
        val subsidy_age: String,
        val subsidy_approve_revise_id_un: Int,
        val subsidy_child_class: String,
        val subsidy_child_identify: String,
        val subsidy_child_name: String,
        val subsidy_child_sex: String,
        val subsidy_compensation_type: Int,
        val subsidy_compensation_type_string: String,
        val subsidy_condolences_type: Int,
        val subsidy_condolences_type_string: String,
        val subsidy_confirm_account_id_un: Int,
        val subsidy_confirm_time: String,
        val subsidy_family_members: String,
        val subsidy_file: String,
        val subsidy_hard_level: Int,
        val subsidy_hard_level_string: String,
        val subsidy_hospital_reason: String,
        val subsidy_hospitalization: String,
        val subsidy_id: Int,
        val subsidy_identify: String,
        val subsidy_job: String,
        val subsidy_last_compensation_time: String,
        val subsidy_name: String,
        val subsidy_organ_id_union: Int,
        val subsidy_pass_time: String,
        val subsidy_pic: String,
        val subsidy_proportion: String,
        val subsidy_publicity_account_id_un: Int,
        val subsidy_publicity_state_string: String,
        val subsidy_publicity_time: String,
        val subsidy_push: Int,
        val subsidy_self_amount: String,
        val subsidy_send_amount: String,
        val subsidy_send_amount_ch: String,
        val subsidy_send_time: String,
        val subsidy_send_type: Int,
        val subsidy_send_type_string: String,
        val subsidy_sex: String,
        val subsidy_state: Int,
        val subsidy_state_string: String,
        val subsidy_sub_account_id: Int,
        val subsidy_sub_time: String,
        val subsidy_tel: String,
        val subsidy_type: Int,
        val subsidy_type_string: String,
        val subsidy_verify_amount: String,
        val approve_revise_info_title: String?,
        val revise_info_title: String?,
        val revise_info_sub_time: String?,
        val revise_info_newest: String?,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int,
        val file_list: List<FileE>?,
        val pic_list: List<FileE>?
    )
}
