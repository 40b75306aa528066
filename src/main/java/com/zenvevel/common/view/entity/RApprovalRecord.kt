package com.zenvevel.common.view.entity

/**
 * Asks for the approval record of one submission.
 */
data class RApprovalRecord(
    val revise_info_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
