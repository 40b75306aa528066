package com.zenvevel.email.request

/**
 * @FlagName RQueryEmailCount
 * @Description 查询未读邮件数量
 **/
data class RQueryEmailCount(
    val account_id: Int = 0
)
