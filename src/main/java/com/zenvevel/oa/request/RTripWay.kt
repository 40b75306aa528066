/*
 * Paged query parameters: organ nodes, date range, approval state and approver, twenty per page.
 */
package com.zenvevel.oa.request

data class RTripWay(
    val organ_nodes:String = "",
    val date_start: String = "",
    val date_end: String = "",
    val revise_info_state: Int = 0, // 审批状态
    val revise_info_sub_account_id_union: Int = 0, // 审批人
    val page: Int = -1,
    val page_size: Int = 20
)
