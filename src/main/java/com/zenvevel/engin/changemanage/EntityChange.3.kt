package com.zenvevel.engin.changemanage

import com.zenvevel.common.view.entity.FileE

/**
 * Namespace for the change-ledger entities; it holds no state of its own.
 */
object EntityChange {

    //region Ledger
    data class ChangeLedgerE(
        val parameter_id: Int,
        val parameter_organ_id_un: Int,
        val parameter_no: String?,
        val parameter_contract_period: String?,
        val parameter_pile_no: String?,
        val parameter_name: String?,
        val parameter_state: Int,
        val parameter_money: String?,
        val parameter_pic: String?,
        val parameter_pic_json: String?,
        val parameter_file: String?,
        val parameter_file_json: String?,
        val parameter_revise_info_id_un: Int,
        val parameter_create_time: String?,
        val parameter_create_time_ts: Int,
        val parameter_create_account_id_un: Int,

        val parameter_info_parameter_id_un: Int,
        val parameter_info_type: Int,
        val parameter_info_time: String?,
        val parameter_info_time_ts: Int,
        val parameter_info_id: Int,

        val revise_info_id: Int,
        val revise_info_title: String?,
        val revise_info_sub_account_id_union: Int,
        val revise_info_sub_time: String?,
        val revise_info_sub_time_int: Int,
        val revise_info_total_level: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String?,
        val revise_info_process_id_union: Int,
        val revise_info_newest: String?,
        val revise_info_state: Int,
        val revise_info_now_level: Int,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_review_type: Int,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_info_undo_reason: String?,
        val revise_info_undo_time: String?,

        val organ: String?,
        val account_name: String?
    )

    /**
     * Not a data class, so equality is by reference and there is no copy() or generated
     * toString(). Its String fields are declared non-null, while ChangeLedgerE allows null in the
     * same fields, so moving values from a ChangeLedgerE into this class needs a null fallback. It
     * drops the parameter_info_* and account_name fields and adds pic_list, file_list and list.
     * These lists are mutable and held by reference, so a change made through one holder is seen
     * by every holder.
     */
    class ChangeLedgerDetailE(
        val parameter_id: Int,
        val parameter_organ_id_un: Int,
        val parameter_no: String,
        val parameter_contract_period: String,
        val parameter_pile_no: String,
        val parameter_name: String,
        val parameter_state: Int,
        val parameter_money: String,
        val parameter_pic: String,
        val parameter_pic_json: String,
        val parameter_file: String,
        val parameter_file_json: String,
        val parameter_revise_info_id_un: Int,
        val parameter_create_time: String,
        val parameter_create_time_ts: Int,
        val parameter_create_account_id_un: Int,
        val pic_list: MutableList<FileE>,
        val file_list: MutableList<FileE>,
        val list: MutableList<LedgerApplyE>,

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

        val organ: String
    )
}
