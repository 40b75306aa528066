package com.zenvevel.oaapp

/**
 * Page has no default and must be passed; the status filters default to 0.
 */
data class RDocuments(
    val search_key: String,
    val start: Int,//int(0-1)
    val end: Int,//int(0-1)
    val query_type: Int,//int(0-2)受文方式 0：已编辑 1：已签发 2：下级签收
    val query_do: Int = 0,//int(0-1)是否处理 0:否 1：是
    val revise_info_state: Int = 0,//int(0-12)状态 0：审批中 1：已同意 2：已拒绝 3：已提交 4：草稿 5：已撤回 6：转签收待处理 7：可签收 8：已签收 9：发起签收待处理 10：已终止 11：已撤销 12：审批取消
    val revise_info_sub_account_id_union: Int = 0,//int(0-n)	申请人
    val page: Int,
    val page_size: Int = 20
)
