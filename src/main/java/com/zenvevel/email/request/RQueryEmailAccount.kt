package com.zenvevel.email.request

/**
 * @FlagName RQueryEmailAccount
 * @Description 查询对应email账号
 **/
data class RQueryEmailAccount(
    val email_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
