package com.zenvevel.common.view.request

/**
 * Asks the server to send a test push message to the account.
 */
data class RPush(
    val account_id: Int = 0
)
