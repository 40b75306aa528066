/*
 * Defines the parameter objects that the app builds for its list filters and its record
 * submissions, each one a data class nested inside an otherwise empty Request holder. Nine of the
 * classes give every field a default, including page and page_size, so callers pass only the
 * values they set. The other six require most of their fields, and five of them keep a picture
 * field as var so it can be filled in after construction. No class holds shared state or needs a
 * particular call order; each instance is a standalone value with data-class equals, hashCode and
 * copy.
 */
package com.zenvevel.projectmanage

/**
 * Request has no members of its own and serves only as a namespace; the nested classes are not
 * inner, so they are created as Request.RContact(...) without a Request instance.
 */
class Request {

    /**
     * Filters by a single Int organ_node, whereas RTechical, RPlan, RXXJD and ConfessR take
     * organ_nodes as a String; when omitted, page is 0 and page_size is 20.
     */
    data class RContact(
        val contract_id: Int = 0,
        val contract_type: Int = 0,
        val organ_node: Int = 0,
        val start_time: String = "",
        val end_time: String = "",

        val page: Int = 0,
        val page_size: Int = 20
    )

    /**
     * Shares end_time, organ_nodes, start_time, project_classify and the paging fields with
     * ConfessR, and differs only in technology_type and technology_id.
     */
    data class RTechical(
        val end_time: String = "",
        val organ_nodes: String = "",
        val technology_type: Int = 0,

        val technology_id: Int = 0,
        val start_time: String = "",
        val project_classify: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
    )

    /**
     * All eleven fields have defaults, so RPlan() on its own yields group_type 0, query_type 0,
     * page 0 and page_size 20; it is the only class with both month_start_time/month_end_time and
     * plan_schedule_month.
     */
    data class RPlan(
        val group_type: Int = 0,
        val month_end_time: String = "",
        val month_start_time: String = "",
        val organ_nodes: String = "",
        val plan_schedule_id: Int = 0,
        val plan_schedule_month: String = "",
        val plan_schedule_type: Int = 0,
        val query_type: Int = 0,
        val project_classify: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
    )

    /**
     * query_type defaults to 2 here but to 0 in RPlan and RBwOrCd, so a caller relying on the
     * default gets a different value depending on the class.
     */
    data class RXXJD(
        val month: String = "",
        val organ_nodes: String = "",
        val query_type: Int = 2,
        val project_classify: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
    )


    /**
     * page defaults to -1 rather than 0, as in RWorkContact and RDocument; monitor_measure_id is a
     * single Int while monitor_measure_ids is a String, and both can be set on the same instance.
     */
    data class RBwOrCd(
        val mo_me_month: String = "",
        val mo_me_organ_id_un: Int = 0,
        val mo_me_part: String = "",
        val mo_me_point: String = "",
        val mo_me_sub_account_id_un: Int = 0,
        val monitor_measure_id: Int = 0,
        val monitor_measure_ids: String = "",
        val order_type: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val query_type: Int = 0
    )

    /**
     * No field has a default, so all eighteen values must be passed; the coordinate, difference
     * and total readings are Strings, so nothing checks that they are numeric at construction.
     */
    data class RJklc(
        val mo_me_dif_m: String,
        val mo_me_dif_x: String,
        val mo_me_dif_y: String,
        val mo_me_dif_z: String,
        val mo_me_organ_id_un: Int,
        val mo_me_part: String,
        val mo_me_point: String,
        val mo_me_seq: Int,
        val monitor_measure_id: Int,
        val mo_me_time: String,
        val mo_me_total_m: String,
        val mo_me_total_x: String,
        val mo_me_total_y: String,
        val mo_me_total_z: String,
        val mo_me_weather: String,
        val mo_me_x: String,
        val mo_me_y: String,
        val mo_me_z: String
    )

    /**
     * Every field is defaulted; it carries organ_id and organ_node alongside the
     * rectify_notice_*_union ids, and the three state fields for reply, review result and review
     * all default to 0.
     */
    data class RRectificationNotify(
        val end_time: String = "",
        val organ_id: Int = 0,
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val rectify_notice_id: Int = 0,
        val rectify_notice_sub_account_id_union: Int = 0,
        val rectify_notice_organ_id_union: Int = 0,
        val rectify_notice_principal_account_id_union: Int = 0,
        val rectify_notice_receive_organ_id_union: Int = 0,
        val rectify_notice_reply_state: Int = 0,
        val rectify_notice_review_result_state: Int = 0,
        val rectify_notice_review_state: Int = 0,
        val rectify_notice_send_organ_id_union: Int = 0,
        val start_time: String = ""
    )

    /**
     * rectify_notice_file and rectify_notice_pic are nullable but default to an empty string, so
     * they are null only when null is passed explicitly; rectify_notice_pic is var, so reassigning
     * it on an existing instance also changes that instance's equals and hashCode.
     */
    data class RAddRectificationNotice(
        val rectify_notice_check_time: String,
        val rectify_notice_content: String,
        val rectify_notice_end_time: String,
        val rectify_notice_file: String? = "",
        val rectify_notice_file_name: String,
        val rectify_notice_id: Int = 0,
        val rectify_notice_measures: String,
        val rectify_notice_organ_id_union: Int,
        var rectify_notice_pic: String? = "",
        val rectify_notice_principal_account_id_union: Int,
        val rectify_notice_receive_organ_id_union: Int,

        val rectify_notice_record: String = "",
        val rectify_notice_send_organ_id_union: Int,
        val send_organ_name: String
    )


    /**
     * rectify_notice_reply_pic is the only var field and can be set after the rest are fixed;
     * every other field except rectify_notice_reply_file must be passed.
     */
    data class RRectificationNoticeReply(
        val rectify_notice_id: Int,
        val rectify_notice_reply_confirm: String,
        val rectify_notice_reply_content: String,
        val rectify_notice_reply_file: String = "",
        var rectify_notice_reply_pic: String = "",
        val rectify_notice_reply_remark: String,
        val rectify_notice_reply_state:Int,
        val rectify_notice_reply_time: String
    )

    /**
     * rectify_notice_review_time defaults to an empty string, but both state fields are required,
     * so every caller must choose review_state and review_result_state.
     */
    data class RRectificationReview(
        val rectify_notice_id: Int,
        val rectify_notice_review_content: String,
        val rectify_notice_review_file: String = "",
        var rectify_notice_review_pic: String = "",
        val rectify_notice_review_result_state: Int,
        val rectify_notice_review_state:Int,
        val rectify_notice_review_time: String = ""
    )

    /**
     * work_contact_reply_pic is var like the other picture fields; only work_contact_deal_state,
     * work_contact_id and work_contact_reply_content lack defaults.
     */
    data class RAddWorkContactReply(
        val work_contact_deal_state: Int,
        val work_contact_id: Int,
        val work_contact_reply_account_id_union: Int = 0,
        val work_contact_reply_content: String,
        val work_contact_reply_file: String = "",
        var work_contact_reply_pic: String = "",
        val work_contact_reply_remark: String = "",
        val work_contact_reply_time: String = ""
    )

    /**
     * The copy, issue and report account id fields are single Strings rather than lists, so the
     * caller must pack several ids into one string; work_contact_id defaults to 0 and
     * work_contact_pic is var.
     */
    data class RAddWorkContact(
        val send_organ_name: String,
        val work_contact_approve: Int,
        val work_contact_contact_account_id_union: Int,
        val work_contact_contact_tel: String,
        val work_contact_content: String,
        val work_contact_copy_account_ids: String,
        val work_contact_degree: Int,
        val work_contact_draft: String,
        val work_contact_file: String = "",
        val work_contact_file_name: String,
        val work_contact_id: Int = 0,
        val work_contact_issue_account_ids: String,
        val work_contact_organ_id_union: Int,
        var work_contact_pic: String = "",
        val work_contact_receive_organ_id_union: Int,
        val work_contact_remark: String,
        val work_contact_report_account_ids: String,
        val work_contact_send_organ_id_union: Int,
        val work_contact_send_time: String = ""
    )

    /**
     * page defaults to -1; both work_contact_contact_account_id_union and
     * work_contact_sub_account_id_union can be set as filters, and each defaults to 0.
     */
    data class RWorkContact(
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val start_time: String = "",
        val work_contact_approve: Int = 0,
        val work_contact_contact_account_id_union: Int = 0,
        val work_contact_sub_account_id_union:Int=0,
        val work_contact_deal_state: Int = 0,
        val work_contact_degree: Int = 0,
        val work_contact_id: Int = 0
    )

    /**
     * search is the only free-text field among these filter classes; page defaults to -1, as in
     * RBwOrCd and RWorkContact.
     */
    data class RDocument(
        val document_id: Int = 0,
        val document_type: Int = 0,
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val search: String = "",
        val start_time: String = ""
    )

    /**
     * Uses the same paging defaults as RTechical (page 0, page_size 20) but has tech_confess_id in
     * place of technology_type and technology_id.
     */
    data class ConfessR(
        val end_time: String = "",
        val organ_nodes: String = "",
        val start_time: String = "",
        val tech_confess_id: Int = 0,
        val project_classify: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20
    )
}
