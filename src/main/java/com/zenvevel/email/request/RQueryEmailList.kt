package com.zenvevel.email.request

/**
 * @FlagName RQueryEmailList
 * @Description  查询邮件列表
 **/
data class RQueryEmailList(
    val email_title: String = "",
    val email_read: Int = 0,
    val query_type: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
