package com.zenvevel.common.view.entity

/**
 * Copies a submission to further readers (account ids joined by commas), with a remark and the
 * sender's signature picture.
 */
data class RApprovalCopy(
    val revise_account_read_account_ids: String = "",
    val revise_info_id: Int = 0,
    val revise_record_type: Int? = null,
    val revise_record_status: Int? = null,
    val revise_record_name: String? = null,
    val revise_record_sign_pic: String? = null
)
