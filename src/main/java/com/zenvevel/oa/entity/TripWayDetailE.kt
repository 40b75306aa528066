package com.zenvevel.oa.entity

import com.zenvevel.common.view.entity.FileE

/**
 *   用途：出差申请详情
 */
data class TripWayDetailE(
    val evection_id: Int,
    val evection_revise_info_id_un: Int,
    val evection_account_id_un: Int,
    val evection_name: String,
    val evection_desc: String,
    val evection_pic: String,
    val evection_pic_json: String,
    val evection_start_time: String,
    val evection_end_time: String,
    val evection_time: String,
    val evection_create_time: String,
    val evection_create_time_ts: Long,
    val account_id: Int,
    val account_name: String,
    val account_email: String,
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
    val pic_list: MutableList<FileE>
)
