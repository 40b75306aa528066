package com.zenvevel.oa.request

/**
 * Start and end are Int timestamps. Paging defaults to page -1, page_size 20.
 */
data class RWorkTime(
    val organ_nodes: String = "",// 搜索的组织和人员nodeid（单选,当下拉树的节点为人员时，传组织id即可）
    val start_time: Int = 0,//开始时间戳
    val end_time: Int = 0,//结束时间戳
    val revise_info_state: Int = 0,//0为待申请，1为待审核 2为已通过 3为已驳回
    val revise_info_sub_account_id_union: Int = 0,//申请人用户id
    val page: Int = -1,
    val page_size: Int = 20,
)
