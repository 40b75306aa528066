package com.zenvevel.common.view.entity

/**
 * One approval decision on a submission, with the level it moves on to. The decision (4 pass,
 * 6 not pass), the opinion and the current step's name come under two sets of names, because the
 * two approval screens send them differently; each screen fills its own set.
 */
data class RApproval2(
    val nextApproveLevel: NextApproveLevel = NextApproveLevel(),
    val revise_info_id: Int = 0,
    val revise_info_now_name: String = "",
    val now_content: String = "",
    val revise_info_status: Int = 0,
    val revise_record_status: Int = 0,
    val revise_record_ext: String = "",
    val revise_record_comment: String = "",
    val revise_record_sign_pic: String = ""
)
