package com.zenvevel.oa

class Request {

    /**
     * Only the picture fields are var, so they can be set after construction; the work info and
     * upload time stay fixed.
     */
    data class WeekPlanAddR(
        val plan_week_cur_work_info: String,
        val upload_plan_time: Long,
        var plan_week_pic_json: String = "",
        var plan_week_pic_name: String = ""
    )

    /**
     * Every field has a default, so this can be built with no arguments.
     */
    data class RApprovalInfo(
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_account_read_account_ids: String = "",
        val revise_account_review_account_ids: String = "",
        val revise_account_reviewed_account_ids: String = "",
        val revise_info_accessory_module: String = "",
        val revise_info_state: Int = 0,
        val start_time: Long = 0L,
        val end_time: Long = 0L,
        val revise_info_sub_account_id_union: Int = 0
    )

    data class InstitutionR(
        val organ_node: Int = 0,
        val start_time: String = "",
        val end_time: String = "",
        val system_release_id: Int = 0,
        val system_release_account_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val system_release_comment_query_type: Int = 0,
        val search: String = ""
    )

    /**
     * Only the release id must be given; paging defaults match InstitutionR.
     */
    data class InstitutionCommentR(
        val system_release_id_union: Int,
        val page: Int = -1,
        val page_size: Int = 20
    )

}
