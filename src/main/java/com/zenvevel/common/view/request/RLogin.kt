package com.zenvevel.common.view.request

/**
 * Signs in with the account and either its password or a code sent by text message.
 */
data class RLogin(
    val account: String = "",
    val account_password: String = "",
    val verify_code: String = ""
)
