package com.zenvevel.email.request

/**
 * @FlagName RMarkEmail
 * @Description 标记未读
 **/
data class RMarkEmail(
    val email_id: Int = 0,
    val del_type: Int = 0,
    val email_ids: String = ""
)
