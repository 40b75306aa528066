package com.zenvevel.common.view.entity

/**
 * The approval step a submission goes on to: the signer's signature picture, the reviewers
 * chosen for the next level (account ids joined by commas), how that level reviews, and the
 * level's number and name. Screens fill it in step by step, so every field can be changed.
 */
data class ApplyInfo(
    var revise_record_sign_pic: String = "",
    var revise_account_review_account_ids: String = "",
    var revise_account_review_type: Int = 0,
    var revise_info_now_level: Int = 0,
    var revise_info_now_name: String = ""
)
