package com.zenvevel.email.request

/**
 * @FlagName RUpdateAccountEmail
 * @Description 切换邮箱账号
 **/
data class RUpdateAccountEmail(
    val account_id: Int = 0,
    val account_email: String = ""
)
