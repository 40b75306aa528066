package com.zenvevel.common.view.entity

/**
 * The level an approval moves to: its reviewers (account ids joined by commas), review type,
 * level number and name.
 */
data class NextApproveLevel(
    val revise_account_review_account_ids: String = "",
    val revise_account_review_type: Int = 0,
    val revise_info_now_level: Int = 0,
    val revise_info_now_name: String = ""
)
