package com.zenvevel.common.view.request

/**
 * Sets an account's head picture to an uploaded file.
 */
data class RPic(
    val account_id: Int = 0,
    val account_pic: String = ""
)
