package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

// Request payloads for invoice and leave queries and for submitting a leave application.
class Request {
    /**
     * Every field has a default, so LeaveR() alone builds a query with page -1 and page_size 20.
     */
    data class LeaveR(
        val leave_end_date: String = "",
        val leave_id: Int = 0,
        val organ_nodes: String = "",
        val leave_start_date: String = "",
        val revise_info_sub_account_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
    )

    /**
     * Unlike LeaveR, the time range here is two Long values, each 0 by default.
     */
    data class InvoiceR(
        val end_time: Long = 0,
        val invoice_share_id: Int = 0,
        val invoice_share_type: Int = 0,
        val organ_nodes: String = "",
        val revise_info_sub_account_id_union: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val revise_info_state: Int = 0,
        val start_time: Long = 0,
    )

    /**
     * Account, dates, times, reason and type have no defaults and must be passed. Only the two
     * picture fields are var, so they can be filled in after construction. new_approve_request may
     * stay null.
     */
    data class LeaveAddR(
        val account_id_union: Int,
        val leave_cancel_mark: Int = 0,
        val leave_end_date: String,
        val leave_end_time: String,
        val leave_id: Int = 0,
        var leave_pic: String = "",
        var leave_pic_json: String = "",
        val leave_reason: String,
        val leave_start_date: String,
        val leave_start_time: String,
        val leave_type: Int,
        val new_approve_request: ApplyInfo? = null
    )
}
