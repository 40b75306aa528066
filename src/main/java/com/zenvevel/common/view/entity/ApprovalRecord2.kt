package com.zenvevel.common.view.entity

/**
 * One step of a submission's approval record: the level, who handled it, the decision, the
 * opinion, the signature picture and when.
 */
data class ApprovalRecord2(
    val revise_record_id: Int = 0,
    val process_level: Int = 0,
    val process_detail_name: String? = null,
    val account_id: Int = 0,
    val account_name: String? = null,
    val revise_record_status: Int = 0,
    val revise_record_comment: String? = null,
    val revise_record_sign_pic: String? = null,
    val revise_record_time: String? = null
)
