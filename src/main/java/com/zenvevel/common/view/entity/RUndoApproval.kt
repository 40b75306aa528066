package com.zenvevel.common.view.entity

/**
 * Withdraws a submission from approval, with the reason, a note and the signature picture.
 */
data class RUndoApproval(
    val revise_info_id: Int = 0,
    val revise_report: String = "",
    val revise_info_note: String = "",
    val revise_record_sign_pic: String = ""
)
