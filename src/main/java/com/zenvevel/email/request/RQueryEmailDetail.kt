package com.zenvevel.email.request

/**
 * @FlagName RQueryEmailDetail
 * @Description 邮件详情
 **/
data class RQueryEmailDetail(
    val email_id_un: Int = 0,
    val email_account_id_un: Int = 0
)
